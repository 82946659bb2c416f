/*
 * Holds store flags and ad unit identifiers. Each getter returns its identifier, first overwriting
 * the stored field with a Samsung value when SAMSUNG is set.
 */
package com.car.road.race;

public class IdHandler {

	public static boolean GOOGLE = true;
	public static boolean SAMSUNG = false;
	public static boolean AMAZON = false;
	public static boolean OTHERS = false;

	public static String admob_id_small = "YOUR_ADMOB_SMALL_AD_UNIT_ID";
	public static String admob_id_large = "YOUR_ADMOB_LARGE_AD_UNIT_ID";
	public static String review_url = "";

	public static String getIdSmall() {
		// The overwrite persists, so the field keeps the Samsung value even if the flag is later
		// cleared.
		if(SAMSUNG) {
			admob_id_small = "YOUR_SAMSUNG_ADMOB_SMALL_AD_UNIT_ID";
		} 
		return admob_id_small;
	}

	public static String getIdLarge() {
		if(SAMSUNG){
			admob_id_large = "YOUR_SAMSUNG_ADMOB_LARGE_AD_UNIT_ID";
		} 
		return admob_id_large;
	}
}
