package com.jalvofen.upwardz;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

/**
 * Stand-in for the phone's touch screen, which has two fingers where a mouse has one pointer. It
 * wraps the game's input processor: the left button is the first finger (pointer 0). While the
 * right button is held, the first finger stays down where the right button went down, and the left
 * button is the second finger (pointer 1). Releasing the right button lifts the first finger where
 * it went down. Keys and everything else pass through unchanged.
 */
public class TouchScreenStandIn implements InputProcessor {
	private final InputProcessor The_Game;
	private boolean First_Finger_Held, Second_Finger_Down;
	private int Held_X, Held_Y;

	public TouchScreenStandIn(InputProcessor The_Game) {
		this.The_Game = The_Game;
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (button == Input.Buttons.RIGHT) {
			First_Finger_Held = true;
			Held_X = screenX;
			Held_Y = screenY;
			return The_Game.touchDown(screenX, screenY, 0, Input.Buttons.LEFT);
		}
		if (First_Finger_Held) {
			Second_Finger_Down = true;
			return The_Game.touchDown(screenX, screenY, 1, button);
		}
		return The_Game.touchDown(screenX, screenY, pointer, button);
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (button == Input.Buttons.RIGHT) {
			First_Finger_Held = false;
			return The_Game.touchUp(Held_X, Held_Y, 0, Input.Buttons.LEFT);
		}
		if (Second_Finger_Down) {
			Second_Finger_Down = false;
			return The_Game.touchUp(screenX, screenY, 1, button);
		}
		return The_Game.touchUp(screenX, screenY, pointer, button);
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (Second_Finger_Down) {
			return The_Game.touchDragged(screenX, screenY, 1);
		}
		// The held first finger does not follow the mouse.
		if (First_Finger_Held) {
			return false;
		}
		return The_Game.touchDragged(screenX, screenY, pointer);
	}

	public boolean keyDown(int keycode) { return The_Game.keyDown(keycode); }
	public boolean keyUp(int keycode) { return The_Game.keyUp(keycode); }
	public boolean keyTyped(char character) { return The_Game.keyTyped(character); }
	public boolean mouseMoved(int screenX, int screenY) { return The_Game.mouseMoved(screenX, screenY); }
	public boolean scrolled(float amountX, float amountY) { return The_Game.scrolled(amountX, amountY); }
}
