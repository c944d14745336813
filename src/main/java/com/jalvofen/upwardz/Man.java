/*
 * Models one walking figure that moves and draws itself on each call of Draw according to a set of
 * state flags: running along x, falling or rising along y, climbing, jumping, flying with a
 * JetPack, bleeding after being killed, or showing dizzy stars. Draw both updates position and
 * renders, while Draw2 only renders. Draw2 uses its own animation timers, so the two never advance
 * each other's frames. The package-visible flags Fall, Climb, Jumping, Can_Fly, Finger_On_Man and
 * Im_Dizzy are checked in a fixed order each frame. The getBounds methods move shared rectangles
 * to the current position for collision tests.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Man {
	/**
	 * Keeps the passed Vector2 as the live position, and its coordinates become the Reset target.
	 * Rectangle sizes are fixed here, while their x and y are set only by the getBounds methods.
	 * An intro man gets a faster fall, a shorter rise (22 frames instead of 50) and a longer
	 * stride per jump frame (1.5 instead of 1).
	 */
	public Man(Vector2 position, boolean Intro_Man){
		this.Intro_Man = Intro_Man;
		this.position = position;
		//Grab the running man from the assets
		The_Running = Assets.instance.Running_Man.Run;
		Dizzy = Assets.instance.The_Dizzy.Being_Dizzy;
		Idel_Man = Assets.instance.Being_Idle.Nothing;
		Man_Blood = Assets.instance.The_Blood1.Blood;
		Man_Blood_Middle = Assets.instance.The_Blood_Middle.Blood;
		
		Jet_Pack = Assets.instance.The_Jet_Pack_Running.Jet;
		
		Big_Rect2 = new Rectangle();
		Man_Rect = new Rectangle();
		Big_Rect = new Rectangle();
		Man_Rect_Right = new Rectangle();
		Man_Rect_Left = new Rectangle();
		Man_Rect_Right_Head = new Rectangle();
		Man_Rect_Left_Head = new Rectangle();
		
		Rect_Jumping_Right = new Rectangle();
		Rect_Jumping_Left = new Rectangle();
		Head_For_Jumping = new Rectangle();
		
		
		Head_For_Jumping.width = 5;
		Head_For_Jumping.height = 5;
		
		Rect_Jumping_Left.width = 5;
		Rect_Jumping_Left.height = 7;
		
		Rect_Jumping_Right.width = 5;
		Rect_Jumping_Right.height = 7;
		
		Man_Rect.width = 15;
		Man_Rect.height = 2;
		
		Man_Rect_Right.width = 5;
		Man_Rect_Right.height = 1;
		
		Man_Rect_Left.width = 5;
		Man_Rect_Left.height = 1;
		
		Man_Rect_Left_Head.width = 5;
		Man_Rect_Left_Head.height = 5;
		
		Man_Rect_Right_Head.width = 5;
		Man_Rect_Right_Head.height = 5;
		
		Man_Rect_Top_Of_Head = new Rectangle();
		Man_Rect_Top_Of_Head.width = 20;
		Man_Rect_Top_Of_Head.height = 50;
		
		Man_Rect_Finger_Block = new Rectangle();
		Man_Rect_Finger_Block.width = 30;
		Man_Rect_Finger_Block.height = 30;
		
		Big_Rect.width = 20;
		Big_Rect.height = 4;
		
		Big_Rect2.width = 50;
		Big_Rect2.height = 50;
		
		The_Jet_Pack = new JetPack(new Vector2(), new Vector2(375, 320));
		
		// These are recorded before any movement so that Reset can return the man here, since
		// position itself is changed in place.
		StartX = position.x;
		StartY = position.y;
		
		if(Intro_Man){
			Fall_Speed = 2.2f;
			Jump_Speed = 22;
			Jump_Distance = 1.5f;
		}
			
		
	}
	//Variables
	float Speed = 1;
	/**
	 * Subtracted from y on every falling frame, so a negative value moves the man up. CanJump sets
	 * it to -7 for the rise.
	 */
	float Fall_Speed = 1;
	private float StartX;
	private float StartY;
	
	
	
	int WhichIsPlaying;
	private int BrickAboveHeadCount;
	private int Rest_Fall_Count;
	private int Jump_Count;
	private int Got_Door;
	private int Diizy_Counter;
	private int Start_Fly_Timer;
	private int Which_Climb_Sound = 3;
	private int Climb_Sound;
	private int Sound;
	/**
	 * Number of frames the rising part of a jump lasts, compared against Jump_Count in CanJump.
	 */
	private int Jump_Speed = 50;
	private float Jump_Distance = 1;//This is how far the man jumps
	private float AnimationTime;
	private float AnimationTime2;
	private float AnimationTime_Idle;
	private float AnimationTime_Idle2;
	private float Dizzy_Time;
	private float AnimationTimeJet;
	
	private float Blood_Time;
	private float Blood_Time2;
	private float Blood_Time3;
	
	boolean Turn_Left;
	boolean Climb;
	boolean Intro_Man;
	boolean Brick_Above_Head = false;
	boolean Finger_On_Man  = false;
	boolean Dead;
	private boolean Man_Off_Screen;
	private boolean Have_Jumped;
	boolean Backwards;
	boolean Going_Right = true;
	boolean Fall = true;
	boolean Jumping;
	boolean Pack_On;
	boolean JetFall;
	boolean Can_Fly;
	boolean Im_Dizzy;
	//Which jump sound to play.
	static int Which_Jump_Sound;
	
	Vector2 position;
	
	
	//Jet Pack
	JetPack The_Jet_Pack;
	
	//Running_Animation
	private Animation The_Running;
	
	//The dizzy stars animation
	private Animation Dizzy;
	
	//Nothing
	private Animation Idel_Man;
	
	//Blood of the man
	private Animation Man_Blood;
	
	//Blood of the man in the middle
	private Animation Man_Blood_Middle;
	
	//Jet Pack Running animation
	private Animation Jet_Pack;
	
	
	//Player_Rect
	Rectangle Big_Rect2;
	Rectangle Man_Rect;
	Rectangle Big_Rect;
	Rectangle Man_Rect_Right;
	Rectangle Man_Rect_Left;
	Rectangle Man_Rect_Right_Head;
	Rectangle Man_Rect_Left_Head;
	
	Rectangle Rect_Jumping_Right;
	Rectangle Rect_Jumping_Left;
	
	Rectangle Head_For_Jumping;
	
	
	Rectangle Man_Rect_Top_Of_Head;
	Rectangle Man_Rect_Finger_Block;
	
	/**
	 * Got_Door latches on the first call, so repeated calls do nothing until Reset clears it.
	 * Setting Man_Off_Screen stops both Draw and Draw2 from handling this man.
	 */
	public void MadeDoor() {
		if(Got_Door == 0){
		Speed = 0;
		position.x = 2000;
		Man_Off_Screen = true;
		Got_Door = 1;
		}
	}

	/**
	 * Restores the start position and movement values and shows the man again. The state flags
	 * such as Fall, Climb and Finger_On_Man are left as they are.
	 */
	public void Reset() {
		Got_Door = 0;
		Speed = 1;
		Fall_Speed = 2;
		position.x = StartX;
		position.y = StartY;
		Jump_Speed = 22;
		Man_Off_Screen = false;
		
	
		
	}
	
	/**
	 * Renders without moving anything. A falling man is drawn in the idle pose, and a running or
	 * climbing man in the running pose.
	 */
	public void Draw2(SpriteBatch batch, float delta){
		if(!Finger_On_Man){
			if(!Man_Off_Screen){
				// The brick flag is counted down only here, so it clears only while Draw2 is being
				// called.
				if(Brick_Above_Head){
					BrickAboveHeadCount();
				}
				if (Fall == false && Climb == false){//If the man is not falling or climbing draw this
					DrawRunningMan2(batch, delta);
				}
				if(Fall){
					DrawIdleMan2(batch, delta);
				}
				if(Climb){
					DrawRunningMan2(batch, delta);
				}
			}
		}
	}
	/**
	 * Clears the flag on the call that finds the count at 5. The first cycle takes six calls (0 to
	 * 5), and since the count restarts at 1, later cycles take five.
	 */
	private void BrickAboveHeadCount() {
		if(BrickAboveHeadCount == 5){
			Brick_Above_Head = false;
			BrickAboveHeadCount = 0;
		}
		BrickAboveHeadCount++;
	}
	
	private void ResetFall(){
		
		if(Rest_Fall_Count == 20){
			Fall = true;
			Rest_Fall_Count = 0;
		}
		Rest_Fall_Count++;
	}
	/**
	 * The state blocks are separate ifs, not else-ifs, so when Fall and Climb are both set, both
	 * run in the same frame.
	 */
	public void Draw(SpriteBatch batch, float delta){
		if(!Man_Off_Screen){
			// A flying or killed man skips the ground movement; Flying and the blood drawing below
			// take over.
			if(!Can_Fly && !Finger_On_Man){
				
			if (Fall == false && Climb == false){//If the man is not falling or climbing draw this
				DrawRunningMan(batch, delta);
				// Update runs after drawing, so the running sprite shows the position from the
				// previous frame.
				Update();
				Climb_Sound = 0;
			}
			if(Fall){
				DrawIdleMan(batch, delta);
				UpdateFall(batch, delta);
			}
			if(Climb){
				// ClimbUp lifts the man 2.5 and clears Climb, so each frame with Climb set yields
				// one step; Climb must be set again for the next step.
				ClimbUp();
				Update();
				DrawRunningMan(batch, delta);
			}
		}
			if(Can_Fly){
			
				Flying(batch, delta);
			
			
			}
			// CanJump runs after the fall step, so the Fall_Speed it sets takes effect on the next
			// frame.
			if(Jumping){

				CanJump();

			}
			//If the man is Dead
			if(Finger_On_Man){
				//X2 man blood after man dies
				if(!Man_Blood.isAnimationFinished(Blood_Time3)){
				DrawManDeadLeft(batch, delta);
				DrawManDeadRight(batch, delta);
				DrawManDeadMiddle(batch, delta);
				}
			
				if(Man_Blood.isAnimationFinished(Blood_Time2)){
					position.x = 2000;
					Man_Off_Screen = true;
				}
			}
			if(Im_Dizzy){
				Dizzy_Timer(batch, delta);
			}
	
	
		}
	}
	
	
	/**
	 * Start_Fly_Timer counts calls. For calls 0 to 99 the man walks with the jet pack sprite, and
	 * at 99 the JetPack takes over from the man's position. Call 100 draws nothing, and from 101
	 * on the JetPack draws itself. When HitLandingPoint is reported, the man resumes at the
	 * JetPack's position.
	 */
	private void Flying(SpriteBatch batch, float delta) {
		if(Start_Fly_Timer < 100){
			
			DrawJetPack(batch, delta);
			Update();
			
		}
		if(Start_Fly_Timer == 99){
			The_Jet_Pack.position.x = position.x;
			The_Jet_Pack.position.y = position.y;
			The_Jet_Pack.SetUp();
			JetFall = true;
			Pack_On = false;
		}
		
		if(Start_Fly_Timer > 100){
			
			The_Jet_Pack.Draw(batch, delta);
		}
		if(The_Jet_Pack.HitLandingPoint){
			Can_Fly = false;
			Start_Fly_Timer = 0;
			
			position.x = The_Jet_Pack.position.x;
			position.y = The_Jet_Pack.position.y;
			The_Jet_Pack.Reset();
		}
		Start_Fly_Timer++;
	}
	/**
	 * Drives a jump one frame at a time through Fall_Speed, which UpdateFall applies. With
	 * Jump_Speed 22, frames 0 to 21 set Fall_Speed to -7, a rise of 7 per frame, and frame 22
	 * leaves it alone. From frame 23 it grows by 0.2 per frame and turns downward after about 35
	 * more frames.
	 */
	private void CanJump() {
		//The speed of the jump
		if(Jump_Count == 10){
			if(!Intro_Man){
			JumpSound();
			}
		}
		if(Jump_Count < Jump_Speed){
			 Fall_Speed = -7;
			
		}
		
		if(Jump_Count > Jump_Speed){
			// The =+ is a plain assignment of the sum, so Fall_Speed rises by 0.2 per frame.
			Fall_Speed =+  Fall_Speed + .2f;
			
		}
		
		//Speed of how fast the man jumps forward
		if(Fall){
			
			if(Going_Right){
				
				position.x = position.x + Jump_Distance;
			}
			
			
			if(!Going_Right){
				position.x = position.x - Jump_Distance;
			}	
		}
		Jump_Count++;
		
		// Landing is detected by Fall being false, so a jump started while Fall is already false
		// ends on its first frame.
		if(!Fall){
		
			Jumping = false;
			//Reset Jump Count so you can jump again
			Jump_Count = 0;

			Fall_Speed = 1;
			
			// After the intro man's first landing, its rise shrinks to a single frame, since only
			// Jump_Count 0 is below 1.
			if(Intro_Man){
				
				Jump_Speed = 1;
			
			}
		
		}
	
		
	}
	
	/**
	 * Pushing Jump_Count past Jump_Speed makes the next CanJump add 0.2 to this Fall_Speed of 2,
	 * so the man drops at once instead of rising.
	 */
	public void HitHeadOnSomthingNeedToFall(){
		Fall_Speed = 2;
		Jump_Count = Jump_Speed + 1;
	}
	
	private void StopTheWees() {
		if(WhichIsPlaying == 0){
		Start.Wee_One.stop();
		}
		
		if(WhichIsPlaying == 1){
		Start.Wee_Two.stop();
		}
		if(WhichIsPlaying == 2){
		Start.Wee_Three.stop();
		}
		if(WhichIsPlaying == 3){
		Start.Wee_Four.stop();
		}
	}
	/**
	 * Plays the four jump sounds in the order Two, Four, One, Three at volume 0.2. The index is
	 * static, so every Man shares one rotation.
	 */
	private void JumpSound() {
		if(Which_Jump_Sound == 0){
			Start.Wee_Two.play(0.2f);
			}
			
			if(Which_Jump_Sound == 1){
			Start.Wee_Four.play(0.2f);
			}
			if(Which_Jump_Sound == 2){
			Start.Wee_One.play(0.2f);
			}
			if(Which_Jump_Sound == 3){
			Start.Wee_Three.play(0.2f);
			}
			
			Which_Jump_Sound++;
			
			if(Which_Jump_Sound == 4){
				Which_Jump_Sound = 0;
			}
	}
	private void DrawManDead(SpriteBatch batch, float delta) {
		DrawIdleMan(batch, delta);
	}
	//The climb up
	private void ClimbUp() {
		position.y = position.y + 2.5f;
		Climb = false;
		
	
	
	}
	private void ClimbSound(){
		
}
	private void UpdateFall(SpriteBatch batch, float delta) {
		// Falling below y -50 moves the man to (5000, 5000) and stops it, but Man_Off_Screen is
		// not set, so Draw keeps processing it.
		position.y = position.y  - Fall_Speed;
		
		if(position.y < -50){
			position.y = 5000;
			position.x = 5000;
			Speed = 0;
			Backwards = false;
		}
	
		
	}
	
	
	/**
	 * Facing follows Turn_Left, but the x step uses only Speed. The sprite flip and the movement
	 * agree only if SetTurnSpeed was called for the same side.
	 */
	private void Update() {
	
		if(Turn_Left){
			Backwards = true;
			Going_Right = false;
			
		}
		
		if(!Turn_Left){
			Backwards = false;
			Going_Right = true;
		}
			position.x = position.x + Speed;
	}
	public void SetTurnSpeed(boolean Left) {
		
		
		if(Left){
			// MathUtils.random(start, end) returns start plus a random fraction of (end - start),
			// so this yields a value between -1 and -0.8 even with the bounds given in descending
			// order.
			Speed = MathUtils.random(-.8f, -1);
		}
		
		if(!Left){
			Speed = MathUtils.random(.8f, 1);
		}
		
	}

	//Draw a jet pack on the man
	private void DrawJetPack(SpriteBatch batch, float delta) {
		// With looping off, getKeyFrame holds the last frame once the timer passes the animation's
		// length.
		TextureRegion Current_Image = (TextureRegion) Jet_Pack.getKeyFrame(AnimationTimeJet, false);
		

		// Each man sprite is a 60 by 60 quad scaled by 0.5 about origin (30, 30), so it covers
		// x+15 to x+45 and y+15 to y+45. The bounds offsets below are measured against this frame.
		batch.draw(Current_Image.getTexture(), position.x, position.y, 30, 30, 60, 60, 0.5f, 0.5f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), Backwards, false);
		AnimationTimeJet = AnimationTimeJet + delta;
		
	}
	private void DrawRunningMan(SpriteBatch batch, float delta) {
		
		TextureRegion Current_Image = (TextureRegion) The_Running.getKeyFrame(AnimationTime, false);
		
	

		batch.draw(Current_Image.getTexture(), position.x, position.y, 30, 30, 60, 60, 0.5f, 0.5f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), Backwards, false);
		AnimationTime = AnimationTime + delta;
	}
	
	private void DrawRunningMan2(SpriteBatch batch, float delta) {
		
		TextureRegion Current_Image = (TextureRegion) The_Running.getKeyFrame(AnimationTime2, false);
		
	

		batch.draw(Current_Image.getTexture(), position.x, position.y, 30, 30, 60, 60, 0.5f, 0.5f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), Backwards, false);
		AnimationTime2= AnimationTime2 + delta;
	}
	private void DrawIdleMan(SpriteBatch batch, float delta) {
	
		TextureRegion Current_Image = (TextureRegion) Idel_Man.getKeyFrame(AnimationTime_Idle, false);
		batch.draw(Current_Image.getTexture(), position.x, position.y, 30, 30, 60, 60, 0.5f, 0.5f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), Backwards, false);
		AnimationTime_Idle = AnimationTime_Idle + delta;
	}
	private void DrawIdleMan2(SpriteBatch batch, float delta) {
		
		TextureRegion Current_Image = (TextureRegion) Idel_Man.getKeyFrame(AnimationTime_Idle2, false);
		batch.draw(Current_Image.getTexture(), position.x, position.y, 30, 30, 60, 60, 0.5f, 0.5f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), Backwards, false);
		AnimationTime_Idle2 = AnimationTime_Idle2 + delta;
	}
	
	private void DrawManDeadRight(SpriteBatch batch, float delta){
		TextureRegion Current_Image = (TextureRegion) Man_Blood.getKeyFrame(Blood_Time, false);
		batch.draw(Current_Image.getTexture(), position.x + 22, position.y - 5, 30, 30, 60, 60, 0.7f, 0.7f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), false, false);

		
		Blood_Time = Blood_Time + delta;
		
	}
	private void DrawManDeadLeft(SpriteBatch batch, float delta){
		TextureRegion Current_Image = (TextureRegion) Man_Blood.getKeyFrame(Blood_Time2, false);
		// The left splash mirrors the right one with flip x and is slightly larger, 0.8 against
		// 0.7.
		batch.draw(Current_Image.getTexture(), position.x - 22, position.y - 5, 30, 30, 60, 60, 0.8f, 0.8f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), true, false);

		Blood_Time2 = Blood_Time2 + delta;
	}
	private void DrawManDeadMiddle(SpriteBatch batch, float delta){
		// Sound latches at 1 on the first call, so the man count and lives drop and the splat
		// plays once, not on every frame of the blood animation.
		if(Sound == 0){
			Sound = 1;
			Start.How_Many_Men--;
			Start.Lives--;
			Start.Man_Splat.play();
		}
		TextureRegion Current_Image = (TextureRegion) Man_Blood_Middle.getKeyFrame(Blood_Time3, false);
		batch.draw(Current_Image.getTexture(), position.x - 1 , position.y + 3, 30, 30, 60, 60, 0.3f, 0.3f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), true, false);
		Blood_Time3 = Blood_Time3 + delta;
	}
	/**
	 * Shows the stars for 20 calls (counter 0 to 19) and plays the hit sound only on the first.
	 * The counter then returns to 0 and Im_Dizzy clears, so a later hit starts a fresh cycle.
	 */
	private void Dizzy_Timer(SpriteBatch batch, float delta) {
		if(Diizy_Counter < 20){
			Dizzy(batch, delta);
		}
		if(Diizy_Counter == 0){
			Start.Hit_Head.play();
		}
		Diizy_Counter++;
		if(Diizy_Counter == 20){
			Diizy_Counter = 0;
			Im_Dizzy = false;
		}
	}
	
	private void Dizzy(SpriteBatch batch, float delta) {
			//The x position,y position,origin x,origin y,width,height,scale x,scale y,rotation,src x,src y,src width,src height,flip x,flip y
		TextureRegion Current_Image = (TextureRegion) Dizzy.getKeyFrame(Dizzy_Time, false);
		// The 100 by 69 quad scaled by 0.2 about origin (50, 35) is centred at (x+30, y+41), near
		// the top of the man's drawn area.
		batch.draw(Current_Image.getTexture(), position.x - 20, position.y + 6, 50, 35, 100, 69, 0.2f, 0.2f, 0, Current_Image.getRegionX(),
				Current_Image.getRegionY(), Current_Image.getRegionWidth(), Current_Image.getRegionHeight(), true, false);
		Dizzy_Time = Dizzy_Time + delta;
	}
	/**
	 * Each getBounds method moves one shared Rectangle and returns it, so a result kept by a
	 * caller shifts on the next call. This 20 by 4 strip spans y+43 to y+47, just over the
	 * sprite's top edge.
	 */
	public Rectangle getBoundsBig_Rect(){
		Big_Rect.x = position.x + 20;
		Big_Rect.y = position.y + 43;
		return Big_Rect;
		
	}
	public Rectangle getBoundsBig_Rect2(){
		Big_Rect2.x = position.x + 5;
		Big_Rect2.y = position.y + 15;
		return Big_Rect2;
		
	}
	/**
	 * A 15 by 2 strip from x+23 to x+38 at y+15, the sprite's bottom edge.
	 */
	public Rectangle getBounds(){
		Man_Rect.x = position.x + 23;
		Man_Rect.y = position.y + 15;
		return Man_Rect;
		
	}
	/**
	 * The foot probes are 5 by 1 at y+18: the right one at x+35 to x+40, the left one at x+21 to
	 * x+26.
	 */
	public Rectangle getBoundsRight(){
		Man_Rect_Right.x = position.x + 35;
		Man_Rect_Right.y = position.y + 18;
		return Man_Rect_Right;
		
	}
	public Rectangle getBoundsLeft(){
		Man_Rect_Left.x = position.x + 21;
		Man_Rect_Left.y = position.y + 18;
		return Man_Rect_Left;
		
	}
	/**
	 * The head probes are 5 by 5 from y+35 to y+40; the left one spans x+25 to x+30 and meets the
	 * right one at x+30.
	 */
	public Rectangle getBoundsHeadLeft(){
		Man_Rect_Left_Head.x = position.x + 25;
		Man_Rect_Left_Head.y = position.y + 35;
		return Man_Rect_Left_Head;
		
	}
	public Rectangle getBoundsHeadRight(){
		Man_Rect_Right_Head.x = position.x + 30;
		Man_Rect_Right_Head.y = position.y + 35;
		return Man_Rect_Right_Head;
		
	}
	/**
	 * 20 by 50 from y+43, so it reaches well above the man, to y+93.
	 */
	public Rectangle getBoundsTopOffHead(){
		Man_Rect_Top_Of_Head.x = position.x + 16;
		Man_Rect_Top_Of_Head.y = position.y + 43;
		return Man_Rect_Top_Of_Head;
		
	}
	/**
	 * 30 by 30 from x+15 to x+45, the full drawn width, and from y+10 to y+40.
	 */
	public Rectangle getBoundsFingerBlock(){
		Man_Rect_Finger_Block.x = position.x + 15;
		Man_Rect_Finger_Block.y = position.y + 10;
		return Man_Rect_Finger_Block;
		
	}
	/**
	 * The jumping side probes are 5 by 7 from y+10 to y+17: the right one at x+30 to x+35, the
	 * left one at x+25 to x+30.
	 */
	public Rectangle getBoundsJumpingRight(){
		Rect_Jumping_Right.x = position.x + 30;
		Rect_Jumping_Right.y = position.y + 10;
		return Rect_Jumping_Right;
		
	}
	public Rectangle getBoundsJumpingLeft(){
		Rect_Jumping_Left.x = position.x + 25;
		Rect_Jumping_Left.y = position.y + 10;
		return Rect_Jumping_Left;
		
	}
	/**
	 * 5 by 5 from x+28 to x+33 and from y+36 to y+41.
	 */
	public Rectangle HeadForJumping(){
		Head_For_Jumping.x = position.x + 28;
		Head_For_Jumping.y = position.y + 36;
		return Head_For_Jumping;
		
	}
}
