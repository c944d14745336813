/*
 * Implements a moving platform that rises and falls in a fixed cycle. Each Draw call renders the
 * chosen floor image and then moves position by half a unit through MoveGroundUpAndDown, so speed
 * is tied to frame rate; DrawForScanner only renders. Bounds are rebuilt from position on every
 * call, so they follow the motion.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Elevator extends BaseObjects {
    private int Updown_Timer;
    private int Down_Distance;
    private int Up_Distance;
    private int Restart;
    TextureRegion The_Image;
    public Elevator(Vector2 position, float Width, int Grid_Number, int Down_Distance, int What_Floor) {
        super(position, Width, Grid_Number);

        this.Down_Distance = Down_Distance;
        // Derived counters: with Down_Distance 4, Up_Distance is 3 and Restart is 8, giving four
        // rising frames (timer 0 to 3) and four falling frames (timer 4 to 7) of 0.5 each, so the
        // platform climbs 2 units and returns.
        Up_Distance = Down_Distance - 1;
        Restart = Down_Distance * 2;
        What_Type = 20;
        Height = 25;
        Rect.width = Width;
        Rect.height = Height;
        RecT_For_Gid.width = Width;
        RecT_For_Gid.height = Height;
        Ice_Block = true;
        Take_Block_Out_For_Grid = false;
        // A What_Floor outside 0 to 6 leaves The_Image null.
        if (What_Floor == 0) {
            The_Image = Assets.instance.TheButtons_And_Menus.Floor;
        }

        if (What_Floor == 1) {
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Cake;
        }

        if (What_Floor == 2) {
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Green;
        }
        if (What_Floor == 3) {
            The_Image = Assets.instance.TheButtons_And_Menus.Red_Mushroom_Top;
        }
        if (What_Floor == 4) {
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Ice;
        }
        if (What_Floor == 5) {
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Purple;
        }
        if (What_Floor == 6) {
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Cream;
        }
    }

    @Override
    public void Draw(SpriteBatch batch, float Time) {
        batch.draw(The_Image,
                position.x - 12.0f, position.y - 12.0f,
                Width / 2, Height / 2,
                Width, Height,
                1.00f, 1.00f, 0);
        MoveGroundUpAndDown();
    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {
        batch.draw(The_Image,
                position.x - 12.0f, position.y - 12.0f,
                Width / 2, Height / 2,
                Width, Height,
                1.00f, 1.00f, 0);
    }

    private void MoveGroundUpAndDown() {
        // With Down_Distance 0 the platform never rises, Restart is 0, and the timer, already past
        // 0 after the first increment, never resets, so it sinks every frame.
        if (Updown_Timer < Down_Distance) {
            position.y = position.y + .5f;
        }
        if (Updown_Timer > Up_Distance) {
            position.y = position.y - .5f;
        }
        Updown_Timer++;
        if (Updown_Timer == Restart) {
            Updown_Timer = 0;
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
}
