/*
 * Adds to BaseObjects a grid rectangle that is Width wide and 25 tall, with its corner exactly at
 * the object's position, and overrides nothing else.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class NoBricksBlocker extends BaseObjects{

	
	public NoBricksBlocker(Vector2 position, float Width, int Grid_Number) {
		super(position, Width, Grid_Number);
		
		RecT_For_Gid.height = 25;
		RecT_For_Gid.width = Width;
	}
	
	
	@Override
	public Rectangle getBoundsForGrid(){
		RecT_For_Gid.x = position.x ;
		RecT_For_Gid.y = position.y ;
		return RecT_For_Gid;

	}

	
}
