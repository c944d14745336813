/*
 * Represents a collectible drawn as the spinning coin until marked Dead, then moved away. Its
 * animation clock advances only while drawn, and GetBounds rebuilds a fixed 40 by 40 hit box from
 * the current position on each call.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BonusStars{
	Vector2 Position;
	int Number;
	Rectangle Bonus_Star_Rect;
	boolean Dead;
	
	private float AnimationTime;
	private Animation Coins;
	
	
	public BonusStars(Vector2 Position,int Number ){
		
		this.Position=Position;
		this.Number=Number;		
		 
		Bonus_Star_Rect= new Rectangle();
		 
		Bonus_Star_Rect.width=40f;
		Bonus_Star_Rect.height=40f;		
	
		Coins=Assets.instance.Rotating_Coin.Coin;
	}
	
	
	/**
	 * Draws a star not yet taken as a spinning coin and moves a collected star away.
	 */
	public void Draw(SpriteBatch batch, float delta) {
		
		if(!Dead){
			DrawSpiningCoin(batch, delta);
		}
		// A collected star is moved off screen
		if(Dead){
			// GetBounds reads Position, so the hit box moves with it to x 3000.
			Position.x=3000;
		}
	}
	public Rectangle GetBounds(){
		Bonus_Star_Rect.x= (Position.x);
		Bonus_Star_Rect.y= (Position.y);
		return Bonus_Star_Rect;
	}
	
	private void DrawSpiningCoin(SpriteBatch batch, float delta){		
		TextureRegion reg =(TextureRegion) Coins.getKeyFrame(AnimationTime, false);
			// Drawn at 30 by 30 while the hit box is 40 by 40 from the same corner, so the box
			// reaches 10 units past the coin on the right and top.
			batch.draw(reg.getTexture(),
					Position.x,
					Position.y,
					15, 15,
					30, 30, 1, 1, 0, reg.getRegionX(), reg.getRegionY(), 
					reg.getRegionWidth(), reg.getRegionHeight(), false,false);			
		AnimationTime += delta;
		
	}
	
	
}
