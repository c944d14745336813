/*
 * A vertical, non-blocking laser beam whose height is given by the caller. Its drawn beam, its
 * collision rectangle and its grid rectangle each have their own width and offset.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Lazor extends BaseObjects
{

    public Lazor(Vector2 position, float Width, int Grid_Number, int height)
    {
        super(position, Width, Grid_Number);
        What_Type = 6;

        // The 25-wide box is shifted left 20 in getBounds, so it spans x-20 to x+5 around a beam
        // drawn from x-12 to x-2.
        Rect.width = 25;
        Rect.height = height;

        Height = height;
        this.Width = 10;
        Blocker = false;

        RecT_For_Gid.width = 10;
        // The grid box is 50 shorter than the beam: a height of 200 gives 150.
        RecT_For_Gid.height = height - 50;
    }

    @Override
    public void Draw(SpriteBatch batch, float Time)
    {
        batch.draw(Assets.instance.TheButtons_And_Menus.Blue_Lazor, position.x - 12, position.y - 12, Width / 2, Height / 2, Width, Height,
                1.0f, 1.0f, 0.0f);
    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time)
    {
        batch.draw(Assets.instance.TheButtons_And_Menus.Blue_Lazor, position.x - 12, position.y - 12, Width / 2, Height / 2, Width, Height,
                1.0f, 1.0f, 0.0f);
    }

    @Override
    public Rectangle getBounds()
    {
        Rect.x = position.x - 20;
        Rect.y = position.y - 12;


        return Rect;
    }

    @Override
    public Rectangle getBoundsForGrid()
    {
        RecT_For_Gid.x = position.x - 8;
        RecT_For_Gid.y = position.y - 12;

        return RecT_For_Gid;
    }
}
