/*
 * Base type for placed level objects: it keeps a position, a width and a grid number, and offers
 * drawing and bounds hooks for subclasses to override. The defaults draw nothing, report no
 * climbing and return the stored rectangles unmoved.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class BaseObjects {
	int Grid_Number, What_Type;
	boolean Blocker,IsGround, Have_Block_Above, Ice_Block,IsLIft, Bounce, Box_Dead;
	float Height= 25f;
	float Width;
	boolean Block_On=true;
	boolean Take_Block_Out_For_Grid =true;
	
	
	
	
	
	/**
	 * Rect_For_Jumping is never created here, so getBoundsForJumping returns null unless a
	 * subclass assigns it.
	 */
	Rectangle Rect,Rect_For_Jumping;
	Rectangle RecT_For_Gid;
	Vector2 position;
	
	
	public BaseObjects( Vector2 position, float Width,int Grid_Number ){
		this.position=position;
		this.Width=Width;
		this.Grid_Number=Grid_Number;
		
		Rect= new Rectangle();
		
		RecT_For_Gid= new Rectangle();
	}
	
	public void Draw(SpriteBatch batch, float Time) { }					//Normal Draw
	public void DrawForScanner(SpriteBatch batch, float Time) { }		//Draw for scanner
	

	public Rectangle getBounds() {	return Rect; }						//Rectangle for player
	public Rectangle getBoundsForGrid() {	return RecT_For_Gid; }		//Rectangle for Grid Spawning	
	public Rectangle getBoundsForJumping() {	return  Rect_For_Jumping; }		
	
	public boolean CanClimb() { return false; } 						//Grid Climbing

}
