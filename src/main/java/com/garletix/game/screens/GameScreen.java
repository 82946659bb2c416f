package com.garletix.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.ScreenAdapter;
import com.game.entities.ActionResolver;
import com.game.handlers.RaceInputhandler;
import com.garletix.game.GameRenderer;
import com.garletix.game.GameRenderer.GameState;
import com.garletix.game.GameWorld;

/**
 * The one screen of the game: the world moves only while RUNNING, the renderer draws every state.
 */
public class GameScreen extends ScreenAdapter {

	GameWorld world;
	private GameRenderer renderer;

	public GameScreen(ActionResolver resolver) {
		world = new GameWorld();
		// The renderer takes its buttons from the input processor, so it is set first.
		Gdx.input.setInputProcessor(new RaceInputhandler(world, resolver));
		Gdx.input.setCatchKey(Keys.BACK, true);
		renderer = new GameRenderer(world);
	}

	@Override
	public void render(float delta) {
		if (GameRenderer.currentState == GameState.RUNNING) {
			world.update(delta);
		}
		renderer.render(delta);
	}
}
