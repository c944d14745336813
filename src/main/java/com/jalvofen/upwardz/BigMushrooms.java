/*
 * Places a mushroom cap chosen by an index, sized from its atlas region and drawn and bounded like
 * the three-block object: shifted 12 units down and left for drawing and player contact, with a
 * reduced box at the raw position for grid spawning.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BigMushrooms extends BaseObjects{
	TextureRegion The_Image;
	float The_Width;
	public BigMushrooms(Vector2 position, float Width,int Grid_Number,int Which_Mushroom ){
		
		super(position, Width,Grid_Number);
		
		What_Type=30;
		
		// Which_Mushroom must be 0 (red cap) or 1 (white cap); any other value leaves The_Image
		// null, and the size lookup below then throws.
		if (Which_Mushroom==0){
		The_Image =Assets.instance.TheButtons_And_Menus.Red_Mushroom_Top;}
		
		if (Which_Mushroom==1){
		The_Image =Assets.instance.TheButtons_And_Menus.White_Mushroom_Top;
		}
				
		The_Width= The_Image.getRegionWidth();
		Height= The_Image.getRegionHeight();
		Rect.width= The_Width;
		Rect.height= Height;
		RecT_For_Gid.width= The_Width-20;
		RecT_For_Gid.height= Height-15;
		
	
	}
	
	@Override
	public void Draw(SpriteBatch batch, float Time)
	{
		batch.draw(The_Image, position.x-12, position.y-12, 
				The_Width/2f, Height/2f, The_Width ,Height, 1f, 1f, 0f);
	}
	@Override
	public void DrawForScanner(SpriteBatch batch, float Time)
	{			
		batch.draw(The_Image, position.x-12, position.y-12, 
				The_Width/2f, Height/2f, The_Width ,Height, 1f, 1f, 0f);	
	}
	
	@Override
	 public Rectangle getBounds(){		
		 Rect.x=position.x-12;
		 Rect.y= position.y-12;		 
		 return Rect;
	 }
	@Override
	 public Rectangle getBoundsForGrid(){		 
		 RecT_For_Gid.x=position.x;
		 RecT_For_Gid.y=position.y;
		 return RecT_For_Gid;
	 }
}
