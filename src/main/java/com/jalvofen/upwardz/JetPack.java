/*
 * Flies a jet pack from its position to Landing_Point. SetUp fixes the heading and the facing
 * side. Each Draw renders the pack, its flame and any smoke puff, then calls Update. Update rises
 * 0.5 per frame for 40 frames, hovers until frame 51, then moves one unit per frame along the
 * heading. Flight stops once the 30x30 bounds overlap the 60x60 landing box; the smoke, which also
 * plays at launch, then replays at the landing spot with the jet sound. Reset restarts the
 * lift-off.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class JetPack {

	Vector2 position;
	Vector2 Landing_Point;

	double angle;
	double r, xVelocity, yVelocity;
	/**
	 * Negative because the angle points from the landing point to the pack, so the sign flip makes
	 * the pack move toward the landing point.
	 */
	double Speed = -1;

	Rectangle Jet_Rect;
	Rectangle Landing_Rect;

	float width = 30;
	float height = 30;

	private boolean Going_Left;

	private int Lift_Off_Timer;

	private int Swing;

	private float Rotation = -8f;
	
	private int One_Time;

	Animation Jet_Pack_Flame; 
	
	float AnimationTime4;
	
	private Animation Smoke;
	private float AnimationTime;
	
	private float OldX, OLdY;

	boolean HitLandingPoint;

	public JetPack(Vector2 position, Vector2 Landing_Point) {

		this.position = position;
		this.Landing_Point = Landing_Point;

		r = 20;

		Jet_Rect = new Rectangle();

		Jet_Rect.width = width;
		Jet_Rect.height = height;

		Landing_Rect = new Rectangle();

		Landing_Rect.width = 60;
		Landing_Rect.height = 60;

		Landing_Rect.x = Landing_Point.x;
		Landing_Rect.y = Landing_Point.y;
		
		Jet_Pack_Flame = Assets.instance.The_Blue_Flame.Flame;
		
		Smoke = Assets.instance.The_Puff_Of_Smoke.Puff;
	}

	public void SetUp() {

		// Landing_Point is held by reference, so this picks up any move made to it since
		// construction.
		Landing_Rect.x = Landing_Point.x;
		Landing_Rect.y = Landing_Point.y;
		WorkOutAngleToLandingPoint();

	}

	public void Draw(SpriteBatch batch, float delta) {

		if (Going_Left) {
			
			batch.draw(Assets.instance.TheButtons_And_Menus.Jet_Pack_Left,
					position.x, position.y, 30, 30, 60, 60, 0.5f, 0.5f,
					Rotation);
		}

		if (!Going_Left) {

			batch.draw(Assets.instance.TheButtons_And_Menus.Jet_Pack_Right,
					position.x, position.y, 30, 30, 60, 60, 0.5f, 0.5f,
					Rotation);
		}

		JetPackFlame(batch ,delta);
		
		if (!Smoke.isAnimationFinished(AnimationTime)) {
			SmokePuff(batch , delta);
		}

    	// The update runs after drawing, so each frame shows the position from before that frame's
    	// step.
    	Update(delta);

	}
	
	private void Update(float delta) {
				
		// 40 frames at 0.5 lifts the pack 20 units; from frame 40 to 50 it hovers.
		if (Lift_Off_Timer < 40) {
			position.y = position.y + 0.5f;
		}

		if (Lift_Off_Timer > 50) {
			Flight();
		}

		Lift_Off_Timer++;

		Swing();
	}

	private void Swing() {

		// Rotation rises by 1 for Swing 0 to 9 and falls back for 10 to 19, a 10-degree wobble
		// every 20 frames.
		if (Swing < 10) {
			Rotation = Rotation + 1f;
		}
		if (Swing > 9) {
			Rotation = Rotation - 1f;
		}
		Swing++;
		if (Swing == 20) {
			Swing = 0;
		}
	}

	private void Flight() {

		if (!HitLandingPoint) {
			xVelocity = Speed * Math.cos(angle);
			yVelocity = Speed * Math.sin(angle);

			position.x += xVelocity;
			position.y += yVelocity;

			CheckForHittingLandingPoint();
		}

	}

	public void Reset() {

		HitLandingPoint = false;
		Swing = 0;
		Lift_Off_Timer = 0;

	}

	private void CheckForHittingLandingPoint() {

		// Hitting the landing box zeroes One_Time and the smoke clock, so the smoke and jet sound
		// play again at the landing spot.
		if (getBounds().overlaps(Landing_Rect)) {
			HitLandingPoint = true;
			One_Time = 0;
			AnimationTime = 0f;
		}

	}

	private void WorkOutAngleToLandingPoint() {

		// Example: pack at (0,0), landing at (100,0) gives atan2(0,-100) = 180 degrees. Times
		// Speed -1, cos gives xVelocity +1, so the pack moves right. Also r = 180 > 90, so it
		// faces right.
		float deltaX = position.x - Landing_Point.x;
		float deltaY = position.y - Landing_Point.y;
		r = MathUtils.atan2(deltaY, deltaX) * 180 / (float) Math.PI;

		// This will turn it into radians.
		angle = Math.toRadians(r);

		r = Math.abs(r);

		// At exactly 90 degrees, straight up or down, neither branch runs and the previous facing
		// and rotation stay.
		if (r < 90) {
			Going_Left = true;
			Rotation = 2f;
		}

		if (r > 90) {
			Going_Left = false;
			Rotation = -8f;
		}

	}

	public Rectangle getBounds() {

		Jet_Rect.x = position.x;
		Jet_Rect.y = position.y;

		return Jet_Rect;
	}
	
	private void JetPackFlame(SpriteBatch batch, float delta) {
		
		TextureRegion reg = null;

		
		reg = (TextureRegion) Jet_Pack_Flame.getKeyFrame(AnimationTime4, false);
		// The flame uses the pack's Rotation so it tilts with the wobble; its clock is never
		// reset, and a non-looping getKeyFrame holds the last frame after the end.
		batch.draw(reg.getTexture(), 3 + position.x, position.y - 2, 30,
				30, 60, 50, 0.7f, 0.7f, Rotation, reg.getRegionX(),
				reg.getRegionY(), reg.getRegionWidth(), reg
						.getRegionHeight(), false, false);
		
		AnimationTime4 = AnimationTime4 + delta;
	}
	
	private void SmokePuff(SpriteBatch batch, float delta) {

		
		// One_Time makes the puff record its position and play the sound once per run of the smoke
		// animation.
		if(One_Time == 0) {
			One_Time = 1;
			OldX = position.x;
			OLdY = position.y;
			Start.Jet.play();
		}
		
		TextureRegion reg = null;

		reg = (TextureRegion) Smoke.getKeyFrame(AnimationTime, false);
		batch.draw(reg.getTexture(), 7 + OldX,  OLdY - 3, 30, 30, 60, 60, 0.4f,
				0.4f, 170, reg.getRegionX(), reg.getRegionY(),
				reg.getRegionWidth(), reg.getRegionHeight(), false, false);

		AnimationTime = AnimationTime + delta;

	}
}
