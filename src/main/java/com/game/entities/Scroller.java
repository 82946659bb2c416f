/*
 * Moves an object by its velocity each frame and raises a flag once y passes the screen height;
 * the flag stays set until reset gives a new y. Velocity is (0, scroll speed), so speed 600 at
 * delta 0.1 moves 60 down.
 */
package com.game.entities;

import com.badlogic.gdx.math.Vector2;

/**
 * Base of everything that scrolls down the y-down screen: a positive scroll speed moves it down.
 */
public class Scroller {

	public Vector2 position;
	public Vector2 velocity;
	protected int width, height;
	protected boolean isScrollableTop = false;

	public Scroller(float _x, float _y, int _width, int _height, int _scrollspeed) {
		position = new Vector2(_x, _y);
		velocity = new Vector2(0, _scrollspeed);
		width = _width;
		height = _height;
	}

	public void update(float delta) {
		// cpy keeps the stored velocity unscaled; scaling it in place would shrink it every frame.
		position.add(velocity.cpy().scl(delta));
		if (position.y > GameConstants.CAMERA_HEIGHT)
			isScrollableTop = true;
	}

	public void reset(float newY) {
		position.y = newY;
		isScrollableTop = false;
	}

	public boolean isScrolledTop() {
		return isScrollableTop;
	}

	public float getX() {
		return position.x;
	}

	public float getY() {
		return position.y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
