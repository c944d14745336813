/*
 * Represents one level piece, chosen by What_Type: 1 a floor strip, 2 a spawned box, 3 a house, 4
 * a three-block platform. The constructor sizes two rectangles from that type, one for collisions
 * and one for the grid. Draw and DrawForScanner are called once per frame with a time step and
 * render the piece. They also advance the box spawn animation and, once Box_Dead is set, play a
 * smoke puff. DrawForScanner also moves type 1 pieces flagged as lifts, using the cycle set by
 * SetLiftDistance.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Ground {

	Vector2 position;

	float Width;
	float Height = 25;

	// flags
	boolean IsGround;
	boolean IsLIft;
	// lift variables for up and down movement
	private int Down_Distance;
	private int Up_Distance;
	private int Updown_Timer;
	private int Restart;

	boolean Block_On = true;

	// if the object is a ground type = 1
	boolean Blocker;
	/**
	 * 1 floor, 2 box, 3 house, 4 three blocks, as picked by the sprites Draw renders for each
	 * value.
	 */
	int What_Type;

	int Grid_Number;

	// rect for the collision detection
	private Rectangle Rect;
	private Rectangle RecT_For_Gid;

	// animations
	private Animation Smoke;
	private float AnimationTime;

	private Animation Box_Spawn;
	private float AnimationTime2;

	private Animation Box_Flame;
	private float AnimationTime3, AnimationTime4;

	boolean Box_Dead;
	private int Spawn_Time;

	private int Swing;

	private float Rotation = -3f;

	float OldX, OLdY;
	private int Sound;

	/**
	 * Subtracted from position.x in getBounds; the default 12 lines the collision box up with the
	 * drawn sprite, while type 3 uses -50 so the box sits 50 units right of position.
	 */
	float House_OffsetX = 12;

	public Ground(Vector2 position, float width, int what_Type, int Grid_Number,
			boolean IsGround, boolean IsLIft) {

		this.Grid_Number = Grid_Number;

		this.Width = width;
		this.position = position;
		this.What_Type = what_Type;
		this.IsGround = IsGround;
		this.IsLIft = IsLIft;

		Rect = new Rectangle();
		RecT_For_Gid = new Rectangle();

		// Floor strips collide over their full drawn width at the default height of 25.
		if (what_Type == 1) {
			Rect.width = width;
			Rect.height = Height;

			RecT_For_Gid.width = width;
			RecT_For_Gid.height = Height;
		}

		if (what_Type == 2) {
			Rect.width = 25;
			Rect.height = 25;

			Height = 25;
			Width = 25;
			Blocker = false;

			RecT_For_Gid.width = 25;
			RecT_For_Gid.height = 25;
		}

		// The house collides only through a thin 10x70 strip but fills 70x70 on the grid.
		if (what_Type == 3) {

			RecT_For_Gid.width = 70;
			RecT_For_Gid.height = 70;

			Rect.width = 10;
			Rect.height = 70;

			House_OffsetX = -50;
		}

		// Collision size matches the 220-wide drawn platform, drawn at the same -24/-22 offset,
		// while the grid rectangle is slightly smaller.
		if (what_Type == 4) {
			
			Rect.width = 220;
			Rect.height = 70;
			
			RecT_For_Gid.width = 196;
			RecT_For_Gid.height = 60;

			Height = 59;

		}

		// The animations come from the shared Assets instance, so each Ground keeps its own time
		// counters instead of storing frames.
		Smoke = Assets.instance.The_Puff_Of_Smoke.Puff;
		Box_Spawn = Assets.instance.The_Make_Box.Spawn;
		Box_Flame = Assets.instance.The_Blue_Flame.Flame;

	}

	public void Draw(SpriteBatch batch, float Time) {

		if (What_Type == 4) {
			batch.draw(Assets.instance.TheButtons_And_Menus.Three_Blocks,
					position.x - 24, position.y - 22, 110, 36, 220, 73, 1f, 1f,
					0f);
		}
		if (What_Type == 3) {

			batch.draw(Assets.instance.TheButtons_And_Menus.House,
					position.x - 12, position.y - 12, 35, 44, 70, 88, 1f, 1f,
					0f);
		}

		if (!Box_Dead) {
			if (What_Type == 2) {

				// Spawn_Time counts frames drawn by BoxBorn, so the rocking only starts after 20
				// spawn frames.
				if (Spawn_Time > 20) {
					RockBox();
				}
				// A type 2 box is rendered only while its spawn animation is unfinished.
				if (!Box_Spawn.isAnimationFinished(AnimationTime2)) {
					BoxBorn(batch, Time);
				}
			}
			if (What_Type == 1) {

				batch.draw(Assets.instance.TheButtons_And_Menus.Floor,
						position.x - 12, position.y - 12, Width / 2,
						Height / 2, Width, Height, 1f, 1f, 0f);
			}
		}

		// After death only the smoke puff is drawn, and only until that animation ends.
		if (Box_Dead) {
			if (!Smoke.isAnimationFinished(AnimationTime)) {
				BoxPuffSmoke(batch, Time);
			}
		}
	}

	public void DrawForScanner(SpriteBatch batch, float Time) {

		if (What_Type == 3) {
			batch.draw(Assets.instance.TheButtons_And_Menus.House,
					position.x - 12, position.y - 12, 35, 44, 70, 88, 1f, 1f,
					0f);
		}

		if (!Box_Dead) {
			if (What_Type == 2) {

				if (Spawn_Time > 20) {
				}
				if (!Box_Spawn.isAnimationFinished(AnimationTime2)) {

					BoxBorn(batch, Time);
				}
			}
			if (What_Type == 1) {

				batch.draw(Assets.instance.TheButtons_And_Menus.Floor,
						position.x - 12, position.y - 12, Width / 2,
						Height / 2, Width, Height, 1f, 1f, 0f);

				// Lifts move only in this method, one step per call.
				if (IsLIft) {
					MoveGroundUpAndDown();
				}
			}

		}

		if (Box_Dead) {
			if (!Smoke.isAnimationFinished(AnimationTime)) {

				BoxPuffSmoke(batch, Time);
			}
		}
	}

	/**
	 * Example: Distance 50 gives Down 50, Up 49, Restart 100, so the piece rises 0.5 for timer 0
	 * to 49 (+25) and sinks 0.5 for 50 to 99 (-25), ending where it began.
	 */
	public void SetLiftDistance(int Distance) {

		Down_Distance = Distance;
		Up_Distance = Distance - 1;
		Restart = Distance * 2;

	}

	private void MoveGroundUpAndDown() {

		// move up and down
		if (Updown_Timer < Down_Distance) {
			position.y = position.y + 0.5f;
		}

		if (Updown_Timer > Up_Distance) {
			position.y = position.y - 0.5f;
		}

		Updown_Timer++;

		// Resetting at Restart keeps the rise and fall equal, so the lift does not drift.
		if (Updown_Timer == Restart) {
			// start again
			Updown_Timer = 0;
		}

	}

	/**
	 * Rotation gains 0.3 for Swing 0 to 19 (+6) and loses 0.3 for 20 to 39, so from -3 it swings
	 * to 3 and back every 40 frames.
	 */
	private void RockBox() {

		if (Swing < 20) {
			Rotation = Rotation + 0.3f;
		}
		if (Swing > 19) {
			Rotation = Rotation - 0.3f;
		}
		Swing++;
		if (Swing == 40) {
			Swing = 0;
		}
	}

	/**
	 * The same Rectangle is reused and repositioned on each call, so callers must not keep it
	 * expecting a fixed position.
	 */
	public Rectangle getBounds() {

		if (What_Type == 1 || What_Type == 2 || What_Type == 3) {

			Rect.x = position.x - House_OffsetX;
			Rect.y = position.y - 12;
		}

		if (What_Type == 4) {

			Rect.x = position.x - 24;
			Rect.y = position.y - 22;
		}

		return Rect;
	}

	/**
	 * Positioned at the same -12 offset used when drawing, independent of the type.
	 */
	public Rectangle getBoundsForGrid() {

		RecT_For_Gid.x = position.x - 12;
		RecT_For_Gid.y = position.y - 12;

		return RecT_For_Gid;
	}

	private void BoxPuffSmoke(SpriteBatch batch, float delta) {

		// Sound is a once-only flag: the first call saves where the piece stood, so the smoke
		// stays there after the piece is moved.
		if (Sound == 0) {
			OldX = position.x;
			OLdY = position.y;
			Sound = 1;
		}

		// move the box far off screen
		position.x = 2000;
		position.y = 2000;

		TextureRegion reg = null;

		reg = (TextureRegion) Smoke.getKeyFrame(AnimationTime, false);
		batch.draw(reg.getTexture(), OldX - 32, OLdY - 30, 30, 30, 60, 60, 0.9f,
				0.9f, 0, reg.getRegionX(), reg.getRegionY(),
				reg.getRegionWidth(), reg.getRegionHeight(), false, false);

		AnimationTime = AnimationTime + delta;

	}

	private void BoxBorn(SpriteBatch batch, float delta) {

		Spawn_Time++;

		TextureRegion reg = null;

		reg = (TextureRegion) Box_Spawn.getKeyFrame(AnimationTime2, false);
		batch.draw(reg.getTexture(), position.x - 29, position.y - 25, 30, 30, 60,
				60, 1.1f, 1.1f, 0, reg.getRegionX(), reg.getRegionY(),
				reg.getRegionWidth(), reg.getRegionHeight(), false, false);

		AnimationTime2 = AnimationTime2 + delta;
	}

	/**
	 * Draws a flame beside the box, on the left here and on the right in the next method, each
	 * with its own animation clock.
	 */
	private void BoxFlameLeft(SpriteBatch batch, float delta) {

		TextureRegion reg = null;

		reg = (TextureRegion) Box_Flame.getKeyFrame(AnimationTime3, false);
		batch.draw(reg.getTexture(), position.x - 36, position.y - 30, 30, 30, 60,
				40, 0.4f, 0.6f, 0, reg.getRegionX(), reg.getRegionY(),
				reg.getRegionWidth(), reg.getRegionHeight(), false, false);

		AnimationTime3= AnimationTime3 + delta;
	}

	private void BoxFlameRight(SpriteBatch batch, float delta) {

		TextureRegion reg = null;

		reg = (TextureRegion) Box_Flame.getKeyFrame(AnimationTime4, false);
		batch.draw(reg.getTexture(), position.x - 22, position.y - 30, 30, 30, 60,
				40, 0.4f, 0.6f, 0f, reg.getRegionX(), reg.getRegionY(),
				reg.getRegionWidth(), reg.getRegionHeight(), false, false);

		AnimationTime4= AnimationTime4 + delta;
	}

	private void TestLeft(SpriteBatch batch) {

		batch.draw(Assets.instance.TheButtons_And_Menus.Flame1, position.x - 36,
				position.y - 30, 30, 30, 60, 40, 0.4f, 0.6f, 0f);

	}

	private void TestRight(SpriteBatch batch) {

		batch.draw(Assets.instance.TheButtons_And_Menus.Flame1, position.x - 22,
				position.y - 30, 30, 30, 60, 40, 0.4f, 0.6f, 0f);

	}
}
