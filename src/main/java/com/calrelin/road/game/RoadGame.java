/*
 * Entry game class: it loads shared assets, then shows GameScreen, and on shutdown hides the
 * screen before releasing the assets.
 */
package com.calrelin.road.game;

import com.badlogic.gdx.Game;
import com.game.entities.ActionResolver;
import com.game.handlers.AssestHandler;
import com.garletix.game.screens.GameScreen;

public class RoadGame extends Game {

	private ActionResolver actionResolver;

	public RoadGame(ActionResolver _actionresolver) {
		
		actionResolver = _actionresolver;
			
	}

	public void create() {

		// Runs before the GameScreen constructor, so anything that screen reads from AssestHandler
		// is already loaded.
		AssestHandler.load();
		setScreen(new GameScreen(actionResolver));
	}

	@Override
	public void dispose() {
		super.dispose();
		AssestHandler.dispose();
	}

}
