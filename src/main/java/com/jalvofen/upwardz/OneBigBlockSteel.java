/*
 * Creates a block object (What_Type 4) sized from the packed size of the Step_Up atlas region,
 * trimmed by 10 in width. Draw, DrawForScanner and getBounds share the same (-12, -12) offset from
 * position, so the collision rectangle covers the drawn image. The grid rectangle, 20 narrower and
 * 15 shorter, sits at position itself.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class OneBigBlockSteel extends BaseObjects{

	float The_Width;
	
	
	public OneBigBlockSteel(Vector2 position, float Width, int Grid_Number) {
		super(position, Width, Grid_Number);
		What_Type = 4;
		
		// packedWidth and packedHeight give the region's size in the atlas after whitespace
		// stripping. For a 70 by 50 region, the drawn size is 60 by 50 and the grid rectangle 40
		// by 35.
		The_Width = Assets.instance.TheButtons_And_Menus.Step_Up.packedWidth;
		Height = Assets.instance.TheButtons_And_Menus.Step_Up.packedHeight;
		
		The_Width = The_Width - 10;
		
		Rect.width = The_Width;
		Rect.height = Height;
		
		RecT_For_Gid.width = The_Width - 20;
		
		
		RecT_For_Gid.height = Height - 15;
	}
	
	@Override
	public void Draw(SpriteBatch batch, float Time) {
		
		batch
		.draw(
				Assets.instance.TheButtons_And_Menus.Step_Up,
				(position.x - 12), 
				(position.y - 12),
				(The_Width / 2f),
				(Height / 2f),
				The_Width, 
				Height,
				1.00f,
				1.00f, 
				(0.0f));

		
		
	}
	@Override
	public void DrawForScanner(SpriteBatch batch, float Time) {
		
		batch
		.draw(
				Assets.instance.TheButtons_And_Menus.Step_Up,
				(position.x - 12), 
				(position.y - 12),
				(The_Width / 2f),
				(Height / 2f),
				The_Width, 
				Height,
				1.00f,
				1.00f, 
				(0.0f));

		
		
	}
	@Override
	public Rectangle getBounds(){
		Rect.x = position.x - 12;
		Rect.y = position.y - 12;
		return Rect;

	}
	
	@Override
	public Rectangle getBoundsForGrid(){
		RecT_For_Gid.x = position.x  ;
		RecT_For_Gid.y = position.y  ;
		return RecT_For_Gid;

	}

	
}
