/*
 * A scrolling roadside house that moves at its velocity and flags itself once past the camera
 * height. It slows the same way the road does, by 200 * delta per decelarate call.
 */
package com.game.entities;

import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class House extends Scroller {

	private float framesPsec = 1;
	private float framenumber = 0;
	private Random random  = new Random();
	public House(float _x, float _y, int _width, int _height, int _scrollspeed) {
		super(_x, _y, _width, _height, _scrollspeed);
	}

	public void decelarate(float delta) {
		velocity.set(0, velocity.y - framenumber);

		moveBy(velocity.cpy().scl(delta));
		if (position.y > GameConstants.CAMERA_HEIGHT)
			isScrollableTop = true;
	}
	
	private void moveBy(Vector2 vector) {
		position.x += vector.x;
		if (velocity.y > 0) {
			position.y += vector.y;
		}
	}
	
	public void setVelocity(float y) {
		velocity.y = y;
	}
	@Override
	public void reset(float newY) {
		// nextInt(150) yields 0 to 149, so newY 900 places the house between 900 and 1049. The
		// base reset is not called here.
		position.y = random .nextInt(150) + newY;
		isScrollableTop = false;
	}
	
	@Override
	public void update(float delta) {
		framesPsec = 2/delta;
		framenumber = 400/framesPsec;
		
		position.add(velocity.cpy().scl(delta));
		if (position.y > GameConstants.CAMERA_HEIGHT)
			isScrollableTop = true;
	}

}
