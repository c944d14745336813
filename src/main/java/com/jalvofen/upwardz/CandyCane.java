/*
 * Builds a candy cane obstacle sized from its packed atlas region, with the same image drawn by
 * both Draw and DrawForScanner.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class CandyCane extends BaseObjects {
    float The_Width;
    public CandyCane(Vector2 position, float Width, int Grid_Number, boolean Right) {
        super(position, Width, Grid_Number);
        What_Type = 9;
        The_Width = Assets.instance.TheButtons_And_Menus.Cane.packedWidth;
        Height = Assets.instance.TheButtons_And_Menus.Cane.packedHeight;
        // Right shortens the cane by 72 units and its opposite lengthens it by 42; the altered
        // Height is also the draw height, so the image is squashed or stretched to fit.
        if (Right) {
            Height -= 72;
        }
        if (!Right) {
            Height += 42;
        }
        Rect.width = The_Width;
        Rect.height = Height;
        RecT_For_Gid.width = The_Width - 20;
        RecT_For_Gid.height = Height - 20;

    }

    @Override
    public void Draw(SpriteBatch batch, float Time) {
        batch.draw(Assets.instance.TheButtons_And_Menus.Cane,
                position.x - 12.0f, position.y - 12.0f,
                The_Width / 2, Height / 2,
                The_Width, Height,
                1.00f, 1.00f, 0);
    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {
        batch.draw(Assets.instance.TheButtons_And_Menus.Cane,
                position.x - 12.0f, position.y - 12.0f,
                The_Width / 2, Height / 2,
                The_Width, Height,
                1.00f, 1.00f, 0);
    }
    @Override
    public Rectangle getBounds() {
        Rect.x = position.x - 12;
        Rect.y = position.y - 12;
        return Rect;
    }

    @Override
    public Rectangle getBoundsForGrid() {
        // The grid box is anchored at position rather than position-12, so it starts 12 units
        // inside the drawn sprite's lower-left corner and, being 20 narrower and shorter, ends 8
        // short of its far edges.
        RecT_For_Gid.x = position.x;
        RecT_For_Gid.y = position.y;
        return RecT_For_Gid;
    }
}
