/*
 * Places the three-block image as a solid object: its size comes from the atlas region, it is
 * drawn 12 units down and left of its position, and it reports two rectangles, a full one for
 * player contact and a smaller one for grid spawning.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BigBlocksThree extends BaseObjects{
	float The_Width;
	
	public BigBlocksThree( Vector2 position, float Width,int Grid_Number ){		
		
		super(position, Width,Grid_Number);
		
		What_Type= 4;
		
		The_Width= Assets.instance.TheButtons_And_Menus.Three_Blocks.packedWidth;
		Height= Assets.instance.TheButtons_And_Menus.Three_Blocks.packedHeight;
		Rect.width= The_Width;
		Rect.height= Height;
		// The grid box is 20 narrower and 15 shorter and starts at the unshifted position; for a
		// 100 by 50 region it spans 80 by 35 from position.
		RecT_For_Gid.width= The_Width-20;
		RecT_For_Gid.height= Height-15;
		
	
	}
	
	@Override
	public void Draw(SpriteBatch batch, float Time)
	{
		batch.draw(Assets.instance.TheButtons_And_Menus.Three_Blocks, position.x-12, position.y-12, 
				The_Width/2f, Height/2f, The_Width ,Height, 1f, 1f, 0f);
	}
	@Override
	public void DrawForScanner(SpriteBatch batch, float Time)
	{
		
		batch.draw(Assets.instance.TheButtons_And_Menus.Three_Blocks, position.x-12, position.y-12, 
				The_Width/2f, Height/2f, The_Width ,Height, 1f, 1f, 0f);
		
	}
	
	@Override
	 public Rectangle getBounds(){
		
		 Rect.x=position.x-12;
		 Rect.y=position.y-12;
		 
		 return Rect;
	 }
	@Override
	 public Rectangle getBoundsForGrid(){
		 
		 RecT_For_Gid.x=position.x;
		 RecT_For_Gid.y=position.y;
		 return RecT_For_Gid;
	 }
}
