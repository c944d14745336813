/*
 * Draws a house and gives it a thin 10x70 collision strip 50 units right of its position, plus a
 * 70x70 grid area. It sets its own type to 3 and its rectangle sizes after the base constructor
 * runs. Draw and DrawForScanner render the same house sprite.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class HouseJetPack extends BaseObjects {
	
	public HouseJetPack(Vector2 position, float Width, int Grid_Number) {
		super(position, Width, Grid_Number);		
		
		What_Type = 3;
		
		RecT_For_Gid.width = 70;
		RecT_For_Gid.height = 70;

		Rect.width = 10;
		Rect.height = 70;
		
	}
	
	public void Draw(SpriteBatch batch, float Time) {
		
		batch.draw(Assets.instance.TheButtons_And_Menus.House,
				position.x - 12, position.y - 12, 35, 44, 70, 88, 1f, 1f,
				0f);

	}
	
	public void DrawForScanner(SpriteBatch batch, float Time) {
		
		batch.draw(Assets.instance.TheButtons_And_Menus.House,
				position.x - 12, position.y - 12, 35, 44, 70, 88, 1f, 1f,
				0f);
		
	}

	/**
	 * The strip's x is recomputed on each call, so it follows the current position; the same
	 * Rectangle is returned each time.
	 */
	public Rectangle getBounds() {

		Rect.x = position.x + 50;
		Rect.y = position.y - 12;

		return Rect;
	}
	
	public Rectangle getBoundsForGrid() {

		RecT_For_Gid.x = position.x - 12;
		RecT_For_Gid.y = position.y - 12;

		return RecT_For_Gid;
	}


}
