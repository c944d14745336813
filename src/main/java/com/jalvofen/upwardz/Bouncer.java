/*
 * Models a spring pad: a non-blocking, climbable 25-unit square drawn retracted or extended. While
 * the inherited Bounce flag is set, each Draw call steps FireSpring, which extends the spring for
 * a short window of frames, plays the jump sound once unless this is an intro spring, and then
 * clears Bounce.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Bouncer extends BaseObjects {
    boolean Intro_Spring;
    private int Timer;
    private boolean Spring_Up;
    private int Sound;
    public Bouncer(Vector2 position, float Width, int Grid_Number, boolean Intro_Spring) {
        super(position, Width, Grid_Number);
        this.Intro_Spring = Intro_Spring;
        What_Type = 7;
        Rect.width = 25;
        Rect.height = 25;
        Height = 25;
        this.Width = 25;
        Blocker = false;
        RecT_For_Gid.width = 25;
        RecT_For_Gid.height = 25;
        Rect_For_Jumping = new Rectangle();
        Rect_For_Jumping.width = 20;
        Rect_For_Jumping.height = 10;

    }

    @Override
    public void Draw(SpriteBatch batch, float Time) {
if (!Spring_Up) {
    batch.draw(Assets.instance.TheButtons_And_Menus.Spring_Down,
            position.x - 12.0f, position.y - 12.0f,
            Width / 2, Height / 2,
            Width, Height,
            1.00f, 1.00f, 0);
}
        if (Spring_Up) {
            // The extended image is stretched 30% vertically about its centre, so the spring looks
            // taller than its 25-unit box.
            batch.draw(Assets.instance.TheButtons_And_Menus.Spring_Up,
                    position.x - 12.0f, position.y - 12.0f,
                    Width / 2, Height / 2,
                    Width, Height,
                    1.00f, 1.30f, 0);
        }
        if (Bounce) {
            FireSpring();
        }
    }
    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {

    }
    private void FireSpring() {
        // Timer counts Draw calls since Bounce was seen: the spring is up while Timer is 5 to 9
        // before the increment, and the call that pushes it to 11 resets everything, so one bounce
        // lasts 11 frames. Sound gates the jump sound to once per bounce.
        if (Timer > 4 && Timer < 10) {
            Spring_Up = true;
            if (Sound == 0) {
                Sound = 1;
                if (Intro_Spring == false) {
                    Start.Jump_Sound.play();
                }
            }
        }
        Timer++;
        if (Timer > 10) {
            Spring_Up = false;
            Bounce = false;
            Timer = 0;
            Sound = 0;
        }

    }
    @Override
    public boolean CanClimb() {
        return true;
    }
    @Override
    public Rectangle getBounds() {
        Rect.x = position.x - 12;
        Rect.y = position.y - 12;
        return Rect;
    }

    @Override
    public Rectangle getBoundsForGrid() {
        RecT_For_Gid.x = position.x - 12;
        RecT_For_Gid.y = position.y - 12;
        return RecT_For_Gid;
    }
    @Override
    public Rectangle getBoundsForJumping() {
        // A 20x10 strip from x-10 to x+10 and y+12 to y+22, sitting on top of the body box, whose
        // top is at y+13, so the two overlap by one unit.
        Rect_For_Jumping.x = position.x - 10;
        Rect_For_Jumping.y = position.y + 12;
        return Rect_For_Jumping;
    }
}
