/*
 * A car whose vertical speed is the road's speed minus its own scroll speed, flagged once it
 * leaves past the top or the bottom. Cars mark lanes as taken in the shared
 * GameConstants.valueHolder array, indexed by carNo. regenratePoints moves a car to a new lane and
 * y. Automovable cars drift sideways and claim each free lane they enter.
 */
package com.game.entities;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Movecar extends Scroller {

	public int width, height;
	public int scrollSpeed = 0;
	public int carNo = 0;

	public boolean automovable = false;
	public boolean isScrollableBottom = false;
	public int GAADINUMBER = 0;

	private boolean isTouchedRight = false;
	private Rectangle carBoundingRectangle;
	private Random random;
	private Background roadHandle;

	public Movecar(float _x, float _y, int _width, int _height,
			int _scroll, Background _road, int _carno, boolean _automovable) {
		super(_x, _y, _width, _height, _scroll);
		carNo = _carno;
		position = new Vector2(_x, _y);
		width = _width;
		height = _height;
		scrollSpeed = _scroll;
		// The collision box is inset 3 units on each side, and update keeps the same 3-unit x
		// offset.
		carBoundingRectangle = new Rectangle(3 + _x, _y, _width - 6, _height);
		random = new Random();
		roadHandle = _road;
		automovable = _automovable;
		GAADINUMBER = carNo;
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

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setX(float newX) {
		position.x = newX;
	}

	public void setY(float newY) {
		position.y = newY;
		carBoundingRectangle.setY(newY);
	};

	@Override
	public void update(float delta) {

		// For example, a road moving at 600 with scrollSpeed 200 moves the car at 400 per second.
		velocity.set(0, roadHandle.velocity.y - scrollSpeed);
		position.add(velocity.cpy().scl(delta));
		if (position.y > GameConstants.CAMERA_HEIGHT + 50)
			isScrollableTop = true;

		if (position.y < -110)
			isScrollableBottom = true;

		selfMove(delta);
		carBoundingRectangle.setX(3 + position.x);
		carBoundingRectangle.setY(position.y);
		if (automovable) {
			changeArray();
		}
	}

	private void changeArray() {
		// Lane bands start at ROAD_LEFT 138: below 167 is lane 0, below 222 lane 1, below 275 lane
		// 2, otherwise lane 3. The car switches only into a free lane and releases its old slot.
		if (position.x >= GameConstants.ROAD_LEFT && position.x < (GameConstants.ROAD_LEFT + 29)) {
			if (!GameConstants.valueHolder[0]) {
				GameConstants.valueHolder[carNo] = false;
				GameConstants.valueHolder[0] = true;
				carNo = 0;
			}

		} else if (position.x >= (GameConstants.ROAD_LEFT + 29) && position.x < (GameConstants.ROAD_LEFT + 84)) {
			if (!GameConstants.valueHolder[1]) {
				GameConstants.valueHolder[carNo] = false;
				GameConstants.valueHolder[1] = true;
				carNo = 1;
			}
		} else if (position.x >= (GameConstants.ROAD_LEFT + 84) && position.x < (GameConstants.ROAD_LEFT + 137)) {
			if (!GameConstants.valueHolder[2]) {
				GameConstants.valueHolder[carNo] = false;
				GameConstants.valueHolder[2] = true;
				carNo = 2;
			}
		} else if (position.x >= (GameConstants.ROAD_LEFT + 137) && !GameConstants.valueHolder[3]) {
			GameConstants.valueHolder[carNo] = false;
			GameConstants.valueHolder[3] = true;
			carNo = 3;
		}
	}

	public Rectangle getBoundingRectangle() {
		return carBoundingRectangle;
	}

	public synchronized void regenratePoints(float newY) {
		// Frees the current lane before picking a random one, which resetingPosition shifts if it
		// is taken.
		GameConstants.valueHolder[carNo] = false;
		carNo = random.nextInt(GameConstants.value.length);
		resetingPosition();
		position.x = GameConstants.value[carNo];
		this.reset(newY);
		GAADINUMBER = random.nextInt(6);
	}

	@Override
	public void reset(float newY) {
		isScrollableBottom = false;
		super.reset(newY);
	}

	public void resetingPosition() {
		// A taken lane shifts once along the cycle 0→1→3→2→0, and the result is claimed without a
		// recheck.
		if (GameConstants.valueHolder[carNo]) {
			if (carNo == 0) { 
				carNo = 1;
			} else if (carNo == 3) {
				carNo = 2;
			} else if (carNo == 1) {
				carNo = 3;
			} else if (carNo == 2) {
				carNo = 0;
			}
		}
		GameConstants.valueHolder[carNo] = true;
	}

	public void swapTouchMove() {
		if (isTouchedRight) {
			isTouchedRight = false;
		} else {
			isTouchedRight = true;
		}
	}

	public void selfMove(float delta) {
		if (automovable) {
			// Turns back at x 300 or at the left road edge, moving 30 units per second.
			if (position.x >= 300) {
				isTouchedRight = true;
			} else if (position.x <= GameConstants.ROAD_LEFT) {
				isTouchedRight = false;
			}

			if (isTouchedRight) {
				position.x -= 30 * delta;
			} else {
				position.x += 30 * delta;
			}
		}
	}
}
