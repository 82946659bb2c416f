package com.game.entities;

import java.util.Random;
import java.util.Vector;

public class GameConstants {

	public static final int CAMERA_WIDTH = 480;
	public static int SCROLL_VELOCITY = 600;
	public static final int CAMERA_HEIGHT = 800;
	public static final int DIFFERENCE_LEFT_RIGHT = 142;

	public static final float ROAD_LEFT = 138;
	public static final float ROAD_RIGHT = 348;

	/**
	 * x of each lane; valueHolder marks which lane is taken, by the same index. Lanes 0 and 3
	 * start taken.
	 */
	public static int[] value = { 138, 195, 248, 303 };
	public static boolean[] valueHolder = { true, false, false, true };

	private static Vector<Integer> numberVector = new Vector<Integer>();

	public static void insertNumber() {

		numberVector.add(0);
		numberVector.add(1);
		numberVector.add(2);
		numberVector.add(3);
	}
	/**
	 * Refills 0..3 when empty, then removes one at random and returns it, so every fourth call
	 * starts a new set.
	 */
	public static int carNumberGenrate(Random random,int carNo) {
		if (numberVector.isEmpty()) {
			insertNumber();
		} 
		int number = random.nextInt(numberVector.size());
		return numberVector.remove(number);
	}
}
