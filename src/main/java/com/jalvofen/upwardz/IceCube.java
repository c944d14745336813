/*
 * Holds an axis-aligned collision box of a fixed size that follows a shared position vector.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class IceCube {

	Vector2 position;

	Rectangle Rect;

	public IceCube(Vector2 position, float Width, float Height) {

		this.position = position;

		Rect = new Rectangle();

		Rect.width = Width;
		Rect.height = Height;
	}

	/**
	 * Repositions and returns the same Rectangle each call.
	 */
	public Rectangle getBounds() {

		Rect.x = position.x;
		Rect.y = position.y;

		return Rect;
	}
}
