/*
 * Builds a fixed-size, non-resizable 60 fps window config and hands RoadGame to PhoneApplication,
 * with this launcher as the game's ActionResolver. Alerts, toasts, share and more-games calls only
 * write to the Gdx.app log. openUri opens a link through Gdx.net, and interStialAds passes the
 * large ad unit id to AdService.
 */
package com.car.road.race;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.calrelin.road.game.RoadGame;
import com.game.entities.ActionResolver;
import com.game.entities.GameConstants;

/**
 * Starts the game in a 480x800 desktop window and answers its platform calls.
 */
public class DesktopLauncher implements ActionResolver {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Road Race");
		config.setWindowedMode(GameConstants.CAMERA_WIDTH, GameConstants.CAMERA_HEIGHT);
		config.setResizable(false);
		config.setForegroundFPS(60);
		new PhoneApplication(new RoadGame(new DesktopLauncher()), config);
	}

	@Override
	public void showAlertBox(String alertBoxTitle, String alertBoxMessage, String alertBoxButtonText) {
		Gdx.app.log("Alert", alertBoxTitle + ": " + alertBoxMessage + " [" + alertBoxButtonText + "]");
	}

	@Override
	public void showToast(CharSequence message, int duration) {
		Gdx.app.log("Toast", message.toString());
	}

	@Override
	public void openUri(String uri) {
		// An empty uri means the review page; the game's buttons pass "", so IdHandler.review_url
		// is opened in that case.
		Gdx.net.openURI(uri.isEmpty() ? IdHandler.review_url : uri);
	}

	@Override
	public void interStialAds() {
		AdService.showInterstitial(IdHandler.getIdLarge());
	}

	@Override
	public void shareIntent() {
		Gdx.app.log("Share", "share the game");
	}

	@Override
	public void showMore() {
		Gdx.app.log("More", "show more games");
	}
}
