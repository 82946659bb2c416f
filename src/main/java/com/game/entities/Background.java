/*
 * A scrolling road whose update moves it at its velocity and records a per-frame slowing step,
 * which each decelarate call then subtracts from the vertical speed.
 */
package com.game.entities;

import com.badlogic.gdx.math.Vector2;

public class Background extends Scroller {

	private float framesPsec = 1;
	private float framenumber = 0;
	
	public Background(float _x, float _y, int _width, int _height,
			int _scrollspeed) {
		super(_x, _y, _width, _height, _scrollspeed);

	}

	@Override
	public void update(float delta) {
		
		// The step works out to 200 * delta; at delta 0.02, framesPsec is 100 and framenumber is
		// 4.
		framesPsec = 2/delta;
		framenumber = 400/framesPsec;
		
		position.add(velocity.cpy().scl(delta));
		if (position.y > height)
			isScrollableTop = true;
	}
	
	public void decelarate(float delta) {

        velocity.set(0, velocity.y - framenumber);
		moveBy(velocity.cpy().scl(delta));
        if (position.y > height)
        	isScrollableTop = true;
    }

	public int getVelocity() {
		// Truncates, then divides by ten, so a speed of 605.7 reports 60; zero or negative speed
		// reports 0.
		return (velocity.y > 0) ? ((int) velocity.y / 10) : 0;
	}
	
	private void moveBy(Vector2 vector) {
        position.x += vector.x;
        // Vertical movement applies only while speed is positive, so slowing past zero leaves the
        // road still.
        if (velocity.y > 0) {
        	position.y += vector.y;
        }
    }
	
	public void setVelocity(float y){
		velocity.y = y;
	}

}
