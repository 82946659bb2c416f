package com.car.road.race;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for the phone: the desktop has no tilt sensor and no back key, so while the Left or
 * Right arrow is held the accelerometer reads a moderate tilt (positive for Left, as a phone
 * tilted left reads), and Escape is the back key.
 */
public class PhoneApplication extends Lwjgl3Application {

	private static final float TILT = 2f;

	public PhoneApplication(ApplicationListener listener, Lwjgl3ApplicationConfiguration config) {
		super(listener, config);
	}

	@Override
	public Lwjgl3Input createInput(Lwjgl3Window window) {
		return new DefaultLwjgl3Input(window) {
			@Override
			public float getAccelerometerX() {
				if (isKeyPressed(Keys.LEFT))
					return TILT;
				if (isKeyPressed(Keys.RIGHT))
					return -TILT;
				return 0;
			}

			@Override
			public int getGdxKeyCode(int lwjglKeyCode) {
				return lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE ? Keys.BACK : super.getGdxKeyCode(lwjglKeyCode);
			}
		};
	}
}
