/*
 * A plain scroller for grass strips whose reset defers entirely to the base class.
 */
package com.game.entities;

public class Grass extends Scroller {

	public Grass(float _x, float _y, int _width, int _height, int _scrollspeed) {
		super(_x, _y, _width, _height, _scrollspeed);
	}
	
	@Override
	public void reset(float newY) {
		super.reset(newY);
	}

}
