/*
 * Drives the whole game through the harness's touches, back key and frames. It checks the results
 * in the game state, world and scroller values, textures bound on the GL mock, and calls on the
 * sound and resolver mocks. crash and gameOver are shared steps other tests build on. The
 * coordinates are button positions in the 480x800 layout, and one position can mean different
 * things in different states.
 */
package com.garletix.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.car.road.race.DesktopLauncher;
import com.car.road.race.IdHandler;
import com.game.entities.Background;
import com.game.entities.Car;
import com.game.entities.GameConstants;
import com.game.entities.Movecar;
import com.game.handlers.AssestHandler;
import com.game.handlers.ScrollHandler;
import com.garletix.game.GameRenderer;
import com.garletix.game.GameRenderer.GameState;
import org.junit.Test;

/** One test for each thing the game does, through RoadGame, GameScreen and its parts. */
public class GamePlayTest extends GameHarness {

	ScrollHandler scroller() {
		return world.getScroller();
	}

	/** Puts car3 on the player's car; the next frame crashes. */
	void crash() {
		Movecar car3 = scroller().getCar3();
		car3.position.x = 180;
		car3.setY(500);
		render(1, 0.016f);
	}

	void gameOver() {
		race();
		crash();
		// Two one-second frames finish the blast, after which the state is GAMEOVER.
		render(2, 1f);
		assertEquals(GameState.GAMEOVER, state());
	}

	void bound(TextureRegion region) {
		// Passes if any frame so far bound the region's texture, which works because each texture
		// has its own handle.
		verify(gl, atLeastOnce()).glBindTexture(anyInt(), eq(handle(region)));
	}

	@Test
	public void startShowsTheHomeScreen() {
		assertEquals(GameState.HOME, state());
		render(1, 0.016f);
		bound(AssestHandler.homeBackground);
		bound(AssestHandler.reviewBtn);
		bound(AssestHandler.shareRegion);
	}

	@Test
	public void soundSwitchIsStoredAndSilencesEverySound() {
		// (51, 615) is the sound switch. It acts on touch down and saves its state to the RACEGAME
		// preferences at once.
		touchDown(51, 615);
		assertFalse(AssestHandler.soundPlay);
		assertFalse(new HeadlessPreferences("RACEGAME", ".prefs/").getBoolean("soundPlay", true));

		// Back goes HOME to EXIT, then EXIT back to HOME, so the race starts with sound still off.
		back();
		back();
		race();
		render(3, 0.016f);
		crash();
		verify(AssestHandler.tap, never()).play();
		verify(AssestHandler.driveMusic, never()).play();
		verify(AssestHandler.explode, never()).play();

		// Reloading reads the stored false back, so the switch survives a restart.
		AssestHandler.load();
		assertFalse(AssestHandler.soundPlay);
	}

	@Test
	public void playRunsTheLightsThenTheRace() {
		click(240, 300);
		verify(AssestHandler.tap).play();
		assertEquals(GameState.READY, state());
		render(4, 1f);
		assertEquals(GameState.READY, state());
		render(1, 1f);
		assertEquals(GameState.RUNNING, state());
	}

	@Test
	public void drivingScrollsCountsAndSteers() {
		race();
		Car car = world.getGameCar();
		Movecar car3 = scroller().getCar3();
		// Fourteen 0.1 s frames at scroll velocity 600: the road reports 60 per frame and car3
		// reaches y 420.
		render(14, 0.1f);
		assertEquals(558, scroller().sideCarValue);
		assertEquals(60, scroller().getRoad1().getVelocity());
		assertEquals(420, car3.getY(), 0.1f);

		// Tilt 2 subtracts 2 from x in one frame. Tilts of +100 and -100 pin the car to ROAD_LEFT
		// or to ROAD_RIGHT minus its width.
		tilt = 2;
		render(1, 0.1f);
		assertEquals(174, car.getX(), 0.01f);
		tilt = 100;
		world.update(0.01f);
		assertEquals(GameConstants.ROAD_LEFT, car.getX(), 0.01f);
		tilt = -100;
		world.update(0.01f);
		assertEquals(GameConstants.ROAD_RIGHT - car.getWidth(), car.getX(), 0.01f);

		// With the road stopped the car keeps its place even under full tilt.
		scroller().getRoad1().setVelocity(0);
		tilt = 100;
		world.update(0.1f);
		assertEquals(GameConstants.ROAD_RIGHT - car.getWidth(), car.getX(), 0.01f);
	}

	@Test
	public void brakeStopsTheRoadUntilReleased() {
		race();
		render(1, 0.1f);
		Background road = scroller().getRoad1();
		// (56, 645) is the brake. Held for 3.5 s the road slows to 0 and then stays put; release
		// restores velocity 600 at once.
		touchDown(56, 645);
		render(35, 0.1f);
		assertEquals(0, road.getVelocity());
		float y = road.getY();
		render(5, 0.1f);
		assertEquals(y, road.getY(), 0f);

		touchUp(56, 645);
		assertFalse(world.decelrate);
		assertEquals(600, road.velocity.y, 0f);
	}

	@Test
	public void nitroRampsUpToItsCapWithFlameAndMusic() {
		race();
		Background road = scroller().getRoad1();
		// (410, 645) is nitro. Speed music starts on touch, and velocity climbs 3 per 0.001 s
		// frame from 600 until capped at 903. After release it falls 3 per frame, so 50 frames
		// give 753, and it stops at 600.
		touchDown(410, 645);
		verify(AssestHandler.speedMusic).play();
		render(1, 0.001f);
		assertEquals(603, road.velocity.y, 0f);
		bound(AssestHandler.nitrousAnimation.getKeyFrame(0));
		render(150, 0.001f);
		assertEquals(903, road.velocity.y, 0f);

		touchUp(410, 645);
		verify(AssestHandler.speedMusic).stop();
		render(50, 0.001f);
		assertEquals(753, road.velocity.y, 0f);
		render(100, 0.001f);
		assertEquals(600, road.velocity.y, 0f);
	}

	@Test
	public void crashBlastsThenShowsGameOver() {
		race();
		crash();
		// The crash switches to EXPLOSION at once with the explode sound. The blast frame at 1 s
		// is drawn, and the frame after two seconds shows GAMEOVER with the try-again art.
		assertEquals(GameState.EXPLOSION, state());
		verify(AssestHandler.explode).play();
		render(1, 1f);
		bound(AssestHandler.blastAnimation.getKeyFrame(1f));
		render(1, 1f);
		render(1, 0.016f);
		assertEquals(GameState.GAMEOVER, state());
		bound(AssestHandler.tryAgain);
	}

	@Test
	public void gameOverChoices() {
		gameOver();
		// A score is set first so the return to HOME can be seen clearing it to 0. HOME also
		// restores sideCarValue 568 and car3's y of 0.
		world.setScore();
		click(150, 477);
		assertEquals(GameState.HOME, state());
		assertEquals(0, world.getScore());
		assertEquals(568, scroller().sideCarValue);
		assertEquals(0, scroller().getCar3().getY(), 0f);

		gameOver();
		// (256, 399) on the game-over screen asks for the review page and goes HOME; (320, 477)
		// shows an interstitial and then exits.
		click(256, 399);
		verify(resolver).openUri("");
		assertEquals(GameState.HOME, state());

		gameOver();
		click(320, 477);
		verify(resolver).interStialAds();
		verify(app).exit();
	}

	@Test
	public void winAfterTheLastCycleMakesLaterLevelsFaster() {
		race();
		// sideCarValue 128 is the last road cycle and road1 at y 800 ends it, so one frame wins
		// and raises SCROLL_VELOCITY by 50 to 650.
		scroller().sideCarValue = 128;
		scroller().getRoad1().position.y = 800;
		render(1, 0.016f);
		assertEquals(GameState.GAMEWON, state());
		assertEquals(650, GameConstants.SCROLL_VELOCITY);
		float y = world.getGameCar().getY();
		// After the win the player's car drives up 20 in a 0.1 s frame.
		render(1, 0.1f);
		assertEquals(y - 20, world.getGameCar().getY(), 0.01f);
		bound(AssestHandler.congratsTexture);

		click(150, 477);
		assertEquals(GameState.HOME, state());
		// HOME keeps the raised 650, so the next level starts faster.
		assertEquals(650, scroller().getRoad1().velocity.y, 0f);

		// Setting the state directly reaches the GAMEWON quit button without winning again.
		GameRenderer.currentState = GameState.GAMEWON;
		click(320, 477);
		verify(resolver).interStialAds();
		verify(app).exit();
	}

	@Test
	public void backKeyInEveryState() {
		GameState[][] moves = { { GameState.HOME, GameState.EXIT }, { GameState.READY, GameState.HOME },
				{ GameState.RUNNING, GameState.PAUSE }, { GameState.PAUSE, GameState.RUNNING },
				{ GameState.EXIT, GameState.HOME }, { GameState.EXPLOSION, GameState.HOME } };
		// sideCarValue starts away from 568, so the final check shows that some back move reset
		// it.
		scroller().sideCarValue = 300;
		for (GameState[] move : moves) {
			GameRenderer.currentState = move[0];
			back();
			assertEquals(move[0] + " goes to", move[1], state());
		}
		assertEquals(568, scroller().sideCarValue);
	}

	@Test
	public void exitDialogNoThenYes() {
		back();
		// In the exit dialog (320, 477) is No and (150, 477) is Yes, the reverse of the game-over
		// screen.
		click(320, 477);
		assertEquals(GameState.HOME, state());
		back();
		click(150, 477);
		verify(resolver).interStialAds();
		verify(app).exit();
	}

	@Test
	public void pauseDialogNoThenYes() {
		race();
		back();
		click(320, 477);
		assertEquals(GameState.RUNNING, state());
		back();
		scroller().sideCarValue = 300;
		click(150, 477);
		assertEquals(GameState.HOME, state());
		assertEquals(568, scroller().sideCarValue);
	}

	@Test
	public void platformCallsFromHome() {
		// (240, 396) calls openUri on touch down, while (240, 489) calls it only on touch up,
		// bringing the count to two. (429, 615) shares on touch down, and the state stays HOME.
		touchDown(240, 396);
		verify(resolver).openUri("");
		touchUp(240, 396);
		touchDown(240, 489);
		verify(resolver, times(1)).openUri("");
		touchUp(240, 489);
		verify(resolver, times(2)).openUri("");
		touchDown(429, 615);
		verify(resolver).shareIntent();
		assertEquals(GameState.HOME, state());
	}

	@Test
	public void adUnitIds() {
		// Checks the default ids, then the ids chosen with IdHandler's flag set. The finally block
		// puts the flag and both id fields back for later tests in the same JVM.
		assertEquals("YOUR_ADMOB_SMALL_AD_UNIT_ID", IdHandler.getIdSmall());
		new DesktopLauncher().interStialAds();
		verify(app).log(eq("AdService"), contains("YOUR_ADMOB_LARGE_AD_UNIT_ID"));
		IdHandler.SAMSUNG = true;
		try {
			assertEquals("YOUR_SAMSUNG_ADMOB_SMALL_AD_UNIT_ID", IdHandler.getIdSmall());
			assertEquals("YOUR_SAMSUNG_ADMOB_LARGE_AD_UNIT_ID", IdHandler.getIdLarge());
		} finally {
			IdHandler.SAMSUNG = false;
			IdHandler.admob_id_small = "YOUR_ADMOB_SMALL_AD_UNIT_ID";
			IdHandler.admob_id_large = "YOUR_ADMOB_LARGE_AD_UNIT_ID";
		}
	}

	@Test
	public void disposeFreesEverything() {
		// The handle is read before dispose so glDeleteTexture can be matched against it.
		int home = handle(AssestHandler.homeBackground);
		game.dispose();
		verify(gl).glDeleteTexture(home);
		verify(AssestHandler.driveMusic).dispose();
		verify(AssestHandler.speedMusic).dispose();
		verify(AssestHandler.tap).dispose();
		verify(AssestHandler.explode).dispose();
	}
}
