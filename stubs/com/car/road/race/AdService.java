package com.car.road.race;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad service, which the desktop does not have: it shows no ad and only logs the
 * ad unit id it was asked for.
 */
public class AdService {

	public static void showInterstitial(String adUnitId) {
		Gdx.app.log("AdService", "interstitial ad requested: " + adUnitId);
	}
}
