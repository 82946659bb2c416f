package com.game.entities;

import com.badlogic.gdx.math.Rectangle;

/**
 * The player's car, steered sideways by the tilt and kept between the road edges.
 */
public class Car {

	private Rectangle boundingRectangle;

	public Car(float _x, float _y, int _width, int _height) {
		boundingRectangle = new Rectangle(_x, _y, _width, _height);
	}

	/**
	 * A positive accelerometer X (phone tilted left) moves the car left by that amount, a
	 * negative one right.
	 */
	public void updateSensor(float tilt) {
		float newX = getX() - tilt;
		if (newX < GameConstants.ROAD_LEFT) {
			newX = GameConstants.ROAD_LEFT;
		} else if (newX + getWidth() > GameConstants.ROAD_RIGHT) {
			newX = GameConstants.ROAD_RIGHT - getWidth();
		}
		setX(newX);
	}

	public float getX() {
		return boundingRectangle.x;
	}

	public float getY() {
		return boundingRectangle.y;
	}

	public int getWidth() {
		return (int) boundingRectangle.width;
	}

	public int getHeight() {
		return (int) boundingRectangle.height;
	}

	public void setX(float newX) {
		boundingRectangle.setX(newX);
	}

	public void setY(float newY) {
		boundingRectangle.setY(newY);
	}

	public Rectangle getBoundingRectangle() {
		return boundingRectangle;
	}
}
