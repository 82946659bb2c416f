package com.game.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A button in the 480x800 layout: pressed by a touch down inside it, clicked by a release inside
 * it while pressed.
 */
public class SimpleButton {

	private TextureRegion buttonUp, buttonDown;
	private Rectangle bounds;
	private boolean isPressed = false;

	public SimpleButton(float x, float y, float width, float height,
			TextureRegion buttonUp, TextureRegion buttonDown) {
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
		bounds = new Rectangle(x, y, width, height);
	}

	public boolean isTouchDown(int screenX, int screenY) {
		if (bounds.contains(screenX, screenY)) {
			isPressed = true;
			return true;
		}
		return false;
	}

	/**
	 * Releases the button whether or not the point is inside it.
	 */
	public boolean isTouchUp(int screenX, int screenY) {
		boolean clicked = isPressed && bounds.contains(screenX, screenY);
		isPressed = false;
		return clicked;
	}

	public void draw(SpriteBatch batcher) {
		batcher.draw(isPressed ? buttonDown : buttonUp, bounds.x, bounds.y,
				bounds.width, bounds.height);
	}
}
