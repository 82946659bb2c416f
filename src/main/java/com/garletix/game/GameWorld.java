/*
 * Holds per-frame game state. Each update first sets car1's speed against car3, then advances the
 * scroll handler, then steers the player's car from the accelerometer. The road and both cars come
 * from the ScrollHandler, so they are the same objects it scrolls.
 */
package com.garletix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.game.entities.Background;
import com.game.entities.Car;
import com.game.entities.Movecar;
import com.game.handlers.ScrollHandler;

public class GameWorld {

	private ScrollHandler scrollHandler;
	private Car gameCar;
	private Movecar car1, car3;
	private Background road;
	public boolean decelrate = false;

	private int gameScore;

	private float delX = 0f;

	public GameWorld() {
		scrollHandler = new ScrollHandler();
		gameCar = new Car(180, 500, 50, 105);
		car1 = scrollHandler.getCar1();
		car3 = scrollHandler.getCar3();
		road = scrollHandler.getRoad1();
	}

	public void update(float delta) {

		// When the cars overlap, car1 swaps its move and takes car3's speed, so it stops closing
		// in. Otherwise it runs 100 faster than car3.
		if (Intersector.overlaps(car1.getBoundingRectangle(),
				car3.getBoundingRectangle())) {
			car1.swapTouchMove();
			car1.scrollSpeed = car3.scrollSpeed;
		} else {
			car1.scrollSpeed = car3.scrollSpeed + 100;
		}

		scrollHandler.update(delta, decelrate);

		delX = Gdx.input.getAccelerometerX();

		// Steer only while the road is moving
		if (road.velocity.y > 10) {
			// Tilt is tripled: an accelerometer X of 2 passes 6 to updateSensor.
			gameCar.updateSensor(delX * 3);
		}
	}

	public ScrollHandler getScroller() {
		return scrollHandler;
	}

	public Car getGameCar() {
		return gameCar;
	}

	public void resetGame() {
		scrollHandler.resetGame();
		gameCar.setX(180);
		gameScore = 0;
	}

	public int getScore() {
		return gameScore;
	}

	public void setScore() {
		gameScore++;
	}

	public void increseSpeed() {
		scrollHandler.shouldIncrease = true;
	}

	public void decreaseSpeed() {
		scrollHandler.shouldIncrease = false;
	}

}
