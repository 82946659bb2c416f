package com.game.entities;

import com.badlogic.gdx.math.Rectangle;

/**
 * The player's car, steered sideways by the tilt and kept between the road edges.
 */
public class Car {

	private float x, y;
	private int width, height;
	private Rectangle boundingRectangle;

	public Car(float _x, float _y, int _width, int _height) {
		x = _x;
		y = _y;
		width = _width;
		height = _height;
		boundingRectangle = new Rectangle(_x, _y, _width, _height);
	}

	/**
	 * A positive accelerometer X (phone tilted left) moves the car left by that amount, a
	 * negative one right.
	 */
	public void updateSensor(float tilt) {
		float newX = x - tilt;
		if (newX < GameConstants.ROAD_LEFT) {
			newX = GameConstants.ROAD_LEFT;
		} else if (newX + width > GameConstants.ROAD_RIGHT) {
			newX = GameConstants.ROAD_RIGHT - width;
		}
		setX(newX);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setX(float newX) {
		x = newX;
		boundingRectangle.setX(newX);
	}

	public void setY(float newY) {
		y = newY;
		boundingRectangle.setY(newY);
	}

	public Rectangle getBoundingRectangle() {
		return boundingRectangle;
	}
}
