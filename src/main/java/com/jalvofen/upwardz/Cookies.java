/*
 * Places a cookie object whose size comes from its packed atlas region, drawn identically for the
 * main view and the scanner.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Cookies extends BaseObjects {
    float The_Width;
    public Cookies(Vector2 position, float Width, int Grid_Number) {
        super(position, Width, Grid_Number);
        What_Type = 2;
        The_Width = Assets.instance.TheButtons_And_Menus.Cokies.packedWidth;
        Height = Assets.instance.TheButtons_And_Menus.Cokies.packedHeight;
        Rect.width = The_Width;
        Rect.height = Height;
        RecT_For_Gid.width = The_Width - 20;
        RecT_For_Gid.height = Height - 12;
    }

    @Override
    public void Draw(SpriteBatch batch, float Time) {
        batch.draw(Assets.instance.TheButtons_And_Menus.Cokies,
                position.x - 12.0f, position.y - 12.0f,
                The_Width / 2, Height / 2,
                The_Width, Height,
                1.00f, 1.00f, 0);
    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {
        batch.draw(Assets.instance.TheButtons_And_Menus.Cokies,
                position.x - 12.0f, position.y - 12.0f,
                The_Width / 2, Height / 2,
                The_Width, Height,
                1.00f, 1.00f, 0);
    }
    @Override
    public Rectangle getBounds() {
        // Offset by 12 like the draw call, so the collision box covers the drawn sprite exactly.
        Rect.x = position.x - 12;
        Rect.y = position.y - 12;
        return Rect;
    }

    @Override
    public Rectangle getBoundsForGrid() {
        // Anchored at position, not position-12: the grid box starts 12 units in from the sprite's
        // lower-left corner, so with the 20 and 12 insets it ends 8 units short of the right edge
        // and flush with the top.
        RecT_For_Gid.x = position.x;
        RecT_For_Gid.y = position.y;
        return RecT_For_Gid;
    }


}
