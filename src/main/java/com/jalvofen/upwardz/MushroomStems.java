/*
 * Builds a mushroom stem object, red or white, whose image, drawn size and two collision
 * rectangles all come from the chosen texture region. The constructor fixes the sizes once. Draw,
 * DrawForScanner and getBounds all use the same (-24, -22) offset from position, so the collision
 * rectangle lines up with the drawn image, while the grid rectangle sits at (-12, -12).
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class MushroomStems extends BaseObjects{

	TextureRegion The_Image;
	
	float The_Width;
	public MushroomStems(Vector2 position, float Width, int Grid_Number, int Which_Stem) {
		super(position, Width, Grid_Number);
		
		What_Type = 11;
		
		
		// Which_Stem must be 0 or 1; any other value leaves The_Image unset before its width is
		// read.
		if(Which_Stem == 0){
		The_Image = Assets.instance.TheButtons_And_Menus.Red_Mushroom_Bottom;
		}
		if(Which_Stem == 1){
			The_Image = Assets.instance.TheButtons_And_Menus.White_Mushroom_Bottom;
		}
		
		The_Width = The_Image.getRegionWidth();
		Height = The_Image.getRegionHeight();
		
		// Trims 10 from the region width and adds 4 (red) or 6 (white) to its height. For a 60 by
		// 40 region, the red stem is 50 by 44 and its grid rectangle 30 by 34.
		The_Width = The_Width - 10;
		if(Which_Stem == 0){
		Height = Height + 4;
		}
		
		if(Which_Stem == 1){
			Height = Height + 6;
		}
		
		Rect.width = The_Width;
		Rect.height = Height;
		
		RecT_For_Gid.width = The_Width - 20;
		
		
		RecT_For_Gid.height = Height - 10;
	}
	
	@Override
	public void Draw(SpriteBatch batch, float Time) {
		
		batch
		.draw(
				The_Image,
				(position.x - 24), 
				(position.y - 22),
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
				The_Image,
				(position.x - 24), 
				(position.y - 22),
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
		Rect.x = position.x - 24;
		Rect.y = position.y - 22;
		return Rect;

	}
	
	@Override
	public Rectangle getBoundsForGrid(){
		RecT_For_Gid.x = position.x - 12;
		RecT_For_Gid.y = position.y - 12;
		return RecT_For_Gid;

	}

	
}
