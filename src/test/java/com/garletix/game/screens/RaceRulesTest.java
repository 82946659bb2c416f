/*
 * Checks rules that need finer control than a click: drive music follows motion, the finish line,
 * the lane table traffic cars claim, and the count of road cycles to a win. Several tests call
 * ScrollHandler.update or Movecar.update directly. Some set the static lane table
 * GameConstants.valueHolder by hand, and restore it.
 */
package com.garletix.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.game.entities.GameConstants;
import com.game.entities.Movecar;
import com.game.handlers.AssestHandler;
import com.game.handlers.ScrollHandler;
import com.garletix.game.GameRenderer;
import com.garletix.game.GameRenderer.GameState;
import org.junit.Test;

/** The rules the game rests on: drive music, finish line, lanes and the road cycles to a win. */
public class RaceRulesTest extends GameHarness {

	@Test
	public void driveMusicPlaysOnlyWhileTheRaceMoves() {
		race();
		render(1, 0.1f);
		verify(AssestHandler.driveMusic).play();

		// Pausing stops the drive music on the next frame and resuming plays it again. Clearing
		// the mock lets the second play be verified alone.
		back();
		render(1, 0.1f);
		verify(AssestHandler.driveMusic).stop();
		back();
		clearInvocations(AssestHandler.driveMusic);
		render(1, 0.1f);
		verify(AssestHandler.driveMusic).play();

		// Braking for 3.5 s halts the road and stops the music; release plays it on the next
		// frame.
		touchDown(56, 645);
		render(35, 0.1f);
		verify(AssestHandler.driveMusic, atLeastOnce()).stop();
		touchUp(56, 645);
		clearInvocations(AssestHandler.driveMusic);
		render(1, 0.1f);
		verify(AssestHandler.driveMusic).play();
	}

	@Test
	public void finishLineShowsOnlyInTheLastCycle() {
		race();
		ScrollHandler scroller = world.getScroller();
		int finish = handle(AssestHandler.finishline);
		// 138 is outside the last cycle and 128 inside it, so only the second frame binds the
		// finish texture.
		scroller.sideCarValue = 138;
		render(1, 0.016f);
		verify(gl, never()).glBindTexture(anyInt(), eq(finish));
		scroller.sideCarValue = 128;
		render(1, 0.016f);
		verify(gl).glBindTexture(anyInt(), eq(finish));
	}

	@Test
	public void trafficKeepsToFreeLanes() {
		ScrollHandler scroller = world.getScroller();
		Movecar car1 = scroller.getCar1(), car3 = scroller.getCar3();
		// A car at x 200 takes lane 1, leaving lanes 1 and 3 marked taken. With lane 2 marked by
		// hand, a car moved to x 250 stays in lane 1.
		car1.position.x = 200;
		car1.update(0);
		assertEquals(1, car1.carNo);
		assertLanes(false, true, false, true);
		GameConstants.valueHolder[2] = true;
		car1.position.x = 250;
		car1.update(0);
		assertEquals(1, car1.carNo);
		GameConstants.valueHolder[2] = false;

		// Fifty rounds push car1 above and car3 below the screen. Each round both must respawn at
		// y minus their height, in different lanes from GameConstants.value, with GAADINUMBER 0 to
		// 5 and exactly two lanes marked taken.
		for (int i = 0; i < 50; i++) {
			car1.setY(-111);
			car3.setY(GameConstants.CAMERA_HEIGHT + 51);
			car1.update(0);
			car3.update(0);
			scroller.update(0, false);
			for (Movecar car : new Movecar[] { car1, car3 }) {
				assertEquals(GameConstants.value[car.carNo], car.getX(), 0f);
				assertEquals(-car.getHeight(), car.getY(), 0f);
				assertTrue(car.GAADINUMBER >= 0 && car.GAADINUMBER < 6);
			}
			assertNotEquals(car1.carNo, car3.carNo);
			int taken = 0;
			for (boolean lane : GameConstants.valueHolder)
				taken += lane ? 1 : 0;
			assertEquals(2, taken);
		}
	}

	private static void assertLanes(boolean... taken) {
		for (int i = 0; i < taken.length; i++)
			assertEquals("lane " + i, taken[i], GameConstants.valueHolder[i]);
	}

	@Test
	public void fortyFiveRoadCyclesWinTheLevel() {
		ScrollHandler scroller = world.getScroller();
		GameRenderer.currentState = GameState.RUNNING;
		int cycles = 0;
		// Steps 0.1 s frames until the state leaves RUNNING, capped at 10000. Each change of
		// sideCarValue counts one road cycle, and the win comes after 45, leaving it reset to 568.
		for (int frame = 0; frame < 10000 && state() == GameState.RUNNING; frame++) {
			int before = scroller.sideCarValue;
			scroller.update(0.1f, false);
			if (scroller.sideCarValue != before)
				cycles++;
		}
		assertEquals(GameState.GAMEWON, state());
		assertEquals(45, cycles);
		assertEquals(568, scroller.sideCarValue);
	}
}
