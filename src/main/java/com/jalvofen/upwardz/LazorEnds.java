/*
 * An end cap for a laser, 25 wide and 50 tall and non-blocking, drawn with the up or the down
 * sprite depending on Up. Draw and DrawForScanner produce the same image. CanClimb returns the
 * flag given at construction.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class LazorEnds extends BaseObjects
{
    /**
     * Up picks the sprite; Can_Climb is returned unchanged by CanClimb.
     */
    private boolean Up, Can_Climb;

    public LazorEnds(Vector2 position, float Width, int Grid_Number, boolean Up, boolean Can_Climb)
    {
        super(position, Width, Grid_Number);
        What_Type = 40;
        this.Up = Up;
        this.Can_Climb = Can_Climb;

        // getBounds applies the same -12 offsets as the draw calls, so this box covers the sprite
        // exactly: x-12 to x+13 and y-12 to y+38.
        Rect.width = 25;
        Rect.height = 50;

        Height = 50;
        this.Width = 25;
        Blocker = false;

        // The 20-wide grid box starts at x-8, spanning x-8 to x+12, so it is narrower than the
        // sprite and shifted right of it.
        RecT_For_Gid.width = 20;
        RecT_For_Gid.height = 50;
    }

    @Override
    public void Draw(SpriteBatch batch, float Time)
    {
        if(Up)
        {
            batch.draw(Assets.instance.TheButtons_And_Menus.Lazor_Up, position.x - 12, position.y - 12, Width / 2, Height / 2, Width, Height,
                    1.0f, 1.0f, 0.0f);
        }

        // The two checks exclude each other, so exactly one sprite is drawn.
        if(!Up)
        {
            batch.draw(Assets.instance.TheButtons_And_Menus.Lazor_Down, position.x - 12, position.y - 12, Width / 2, Height / 2, Width, Height,
                    1.0f, 1.0f, 0.0f);
        }
    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time)
    {
        if(Up)
        {
            batch.draw(Assets.instance.TheButtons_And_Menus.Lazor_Up, position.x - 12, position.y - 12, Width / 2, Height / 2, Width, Height,
                    1.0f, 1.0f, 0.0f);
        }

        if(!Up)
        {
            batch.draw(Assets.instance.TheButtons_And_Menus.Lazor_Down, position.x - 12, position.y - 12, Width / 2, Height / 2, Width, Height,
                    1.0f, 1.0f, 0.0f);
        }
    }

    @Override
    public Rectangle getBounds()
    {
        Rect.x = position.x - 12;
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

    @Override
    public boolean CanClimb()
    {
        return Can_Climb;
    }

}
