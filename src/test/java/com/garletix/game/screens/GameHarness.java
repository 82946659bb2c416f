/*
 * Base for the game tests. A static block installs the headless backend once per JVM, and
 * startGame builds a fresh RoadGame before each test, which subclasses then drive through frames,
 * touches and the back key. The static tilt feeds the mocked accelerometer. The GL and Application
 * mocks record calls, which are cleared after setup. The game's state is GameRenderer's static
 * currentState, read through state().
 */
package com.garletix.game.screens;

import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calrelin.road.game.RoadGame;
import com.game.entities.ActionResolver;
import com.game.entities.GameConstants;
import com.game.handlers.AssestHandler;
import com.game.handlers.RaceInputhandler;
import com.garletix.game.GameRenderer;
import com.garletix.game.GameRenderer.GameState;
import com.garletix.game.GameWorld;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;

/**
 * Runs the game as RoadGame joins it on the headless backend: a GL that only hands out handles, a
 * 480x800 screen, an input that keeps its processor and a settable tilt, and preferences under
 * target/. The sounds and music are mocks, so a test can see what played.
 */
public abstract class GameHarness {

	static float tilt;
	static final Application app;
	static final GL20 gl;

	static {
		// Headless preferences are files under the user home, so this keeps them inside target/.
		System.setProperty("user.home", "target");
		HeadlessApplication headless = new HeadlessApplication(new ApplicationAdapter() {});
		// The mock forwards every call to the real headless app, yet lets tests verify log and
		// exit.
		Gdx.app = app = mock(Application.class, delegatesTo(headless));
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return 480; }
			public int getHeight() { return 800; }
		};
		Gdx.input = new MockInput() {
			InputProcessor processor;
			public void setInputProcessor(InputProcessor p) { processor = p; }
			public InputProcessor getInputProcessor() { return processor; }
			public float getAccelerometerX() { return tilt; }
		};
		AtomicInteger handles = new AtomicInteger();
		// glGen and glCreate calls get new increasing handles, or null where they return nothing.
		// Each texture thus gets its own id, which tests look for in glBindTexture.
		Gdx.gl = Gdx.gl20 = gl = mock(GL20.class, invocation -> {
			String name = invocation.getMethod().getName();
			if (name.startsWith("glGen") || name.startsWith("glCreate")) {
				return invocation.getMethod().getReturnType() == int.class ? handles.incrementAndGet() : null;
			}
			// Writes 1 into the status buffer so shader compile and link report success and shader
			// programs build.
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = invocation.getArgument(1);
				if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS)
					((IntBuffer) invocation.getArgument(2)).put(0, 1);
				return null;
			}
			return RETURNS_DEFAULTS.answer(invocation);
		});
	}

	RoadGame game;
	GameWorld world;
	RaceInputhandler input;
	ActionResolver resolver;

	@Before
	public void startGame() {
		tilt = 0;
		// A won level raises this static, so each test puts 600 back.
		GameConstants.SCROLL_VELOCITY = 600;
		// Clears stored preferences so a sound switch saved by one test does not carry into the
		// next.
		Gdx.app.getPreferences("RACEGAME").clear();
		Gdx.app.getPreferences("RACEGAME").flush();
		resolver = mock(ActionResolver.class);
		game = new RoadGame(resolver);
		game.create();
		world = ((GameScreen) game.getScreen()).world;
		input = (RaceInputhandler) Gdx.input.getInputProcessor();
		world.resetGame();
		// Replaced after create, so these mocks are what the game plays from here on and what
		// dispose reaches.
		AssestHandler.tap = mock(Sound.class);
		AssestHandler.explode = mock(Sound.class);
		AssestHandler.driveMusic = mock(Music.class);
		AssestHandler.speedMusic = mock(Music.class);
		// Drops the calls made while building the game, so never() checks see only the test's own
		// frames.
		clearInvocations(app, gl);
	}

	void render(int frames, float delta) {
		for (int i = 0; i < frames; i++)
			game.getScreen().render(delta);
	}

	void touchDown(int x, int y) {
		input.touchDown(x, y, 0, 0);
	}

	void touchUp(int x, int y) {
		input.touchUp(x, y, 0, 0);
	}

	void click(int x, int y) {
		touchDown(x, y);
		touchUp(x, y);
	}

	void back() {
		input.keyDown(Keys.BACK);
	}

	/** Starts the race: Play, then the lights run out. */
	void race() {
		// (240, 300) is Play on the home screen. Four one-second frames still leave READY, and the
		// fifth starts RUNNING.
		click(240, 300);
		render(5, 1f);
	}

	static GameState state() {
		return GameRenderer.currentState;
	}

	/** The texture handle of a region, to see it bound while a frame is drawn. */
	static int handle(TextureRegion region) {
		return region.getTexture().getTextureObjectHandle();
	}
}
