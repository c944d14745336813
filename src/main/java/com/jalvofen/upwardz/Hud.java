/*
 * Draws four colour indicators in a row: green, blue, red and yellow, 25 units apart at 0.55
 * scale. Each one's state comes from the matching static flag on Start. When a flag is on, the
 * indicator keeps its off sprite for the first 50 frames and only then switches to the on sprite,
 * giving a short delay.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class Hud {
	
	Vector2 position;
	float Size = 0.55f;
	
	/**
	 * Per-colour frame counters; they are only ever increased, so once a colour has switched on,
	 * it shows as on at once if its flag is set again.
	 */
	private int Green_Count;
	private int Blue_Count;
	private int Red_Count;
	private int Yellow_Count;
	
	public Hud (Vector2 position) {		
		
		this.position = position;
		
	}

	public void Draw(SpriteBatch batch) {
		
		if (!Start.Green_On) {
			
			batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Green_Off,
					position.x, position.y, 0f, 0f, 44f, 40f,
					Size, Size, 0f);
		}

		if (Start.Green_On) {
			
			// Below 50 the off sprite still shows; on the frame when the count equals exactly 50,
			// neither branch draws.
			if(Green_Count < 50) {
				batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Green_Off,
						position.x, position.y, 0f, 0f, 44f, 40f,
						Size, Size, 0f);
			}
		
			if(Green_Count > 50) {
				batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Green_On,
						position.x, position.y, 0f, 0f, 44f, 40f,
						Size, Size, 0f);
			}
			// Capping the count at 55 keeps it above 50, so the on sprite stays once reached.
			if(Green_Count < 55) {
				Green_Count++;
			}
		}

		if (!Start.Blue_On) {
			batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Blue_Off,
					25f + position.x, position.y, 0f, 0f, 44f, 40f,
					Size, Size, 0f);
		}

		if (Start.Blue_On) {
			if(Blue_Count < 50) {
				batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Blue_Off,
						25f + position.x, position.y, 0f, 0f, 44f, 40f,
						Size, Size, 0f);
			}
		
			if(Blue_Count > 50) {
				batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Blue_On,
						25f + position.x, position.y, 0f, 0f, 44f, 40f,
						Size, Size, 0f);
			}
			if(Blue_Count < 55) {
				Blue_Count++;
			}
		}

		if (!Start.Red_On) {

			batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Red_Off,
					50f + position.x, position.y, 0f, 0f, 44f, 40f, Size,
					Size, 0f);
		}

		if (Start.Red_On) {
			
			if(Red_Count < 50) {
				batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Red_Off,
						50f + position.x, position.y, 0f, 0f, 44f, 40f, Size,
						Size, 0f);
			}
		
			if(Red_Count > 50) {
				batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Red_On,
						50f + position.x, position.y, 0f, 0f, 44f, 40f, Size,
						Size, 0f);
			}
			if(Red_Count < 55) {
				Red_Count++;
			}
		}

		if (!Start.Yellow_On) {
			batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Yellow_Off,
					75f + position.x, position.y, 0f, 0f, 44f, 40f,
					Size, Size, 0f);
		}

		if (Start.Yellow_On) {
			
			if(Yellow_Count < 50) {
				batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Yellow_Off,
						75f + position.x, position.y, 0f, 0f, 44f, 40f,
						Size, Size, 0f);
			}
		
			if(Yellow_Count > 50) {
				batch.draw(Assets.instance.TheButtons_And_Menus.Hud_Yellow_On,
						75f + position.x, position.y, 0f, 0f, 44f, 40f,
						Size, Size, 0f);
			}
			if(Yellow_Count < 55) {
				Yellow_Count++;
			}
		}

	}

}
