/*
 * Declares callbacks for platform services: alert dialogs, toasts, opening a URI, interstitial
 * ads, sharing and a show-more action.
 */
package com.game.entities;

public interface ActionResolver {
	public void showAlertBox(String alertBoxTitle, String alertBoxMessage,String alertBoxButtonText);
	public void showToast(CharSequence message,int duration );
	public void openUri(String uri);
	public void interStialAds();
	public void shareIntent();
	public void showMore();
}
