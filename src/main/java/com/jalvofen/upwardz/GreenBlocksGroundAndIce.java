/*
 * Creates a large ground block that shows either the green ground or the snow image, sized from
 * the image's region and drawn the same way in both views.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GreenBlocksGroundAndIce extends BaseObjects {
    TextureRegion The_Image;
    float The_Width;
    public GreenBlocksGroundAndIce(Vector2 position, float Width, int Grid_Number, int Which_Ground_Blocks) {
        super(position, Width, Grid_Number);
        What_Type = 12;
        // Only 0 and 1 select an image; any other value leaves The_Image null, and getRegionWidth
        // below then throws a NullPointerException.
        if (Which_Ground_Blocks == 0) {
            The_Image = Assets.instance.TheButtons_And_Menus.Ground_Green_Big_Block;
        }
        if (Which_Ground_Blocks == 1) {
            The_Image = Assets.instance.TheButtons_And_Menus.Snow_Big_Block;
        }
        The_Width = The_Image.getRegionWidth();
        Height = The_Image.getRegionHeight();
        Rect.width = The_Width;
        Rect.height = Height;
        // The grid box is inset 20 in width and 15 in height; placed at position rather than
        // position-12, it starts 12 units in from the sprite's lower-left corner and ends 8 short
        // on the right and 3 short on top.
        RecT_For_Gid.width = The_Width - 20;
        RecT_For_Gid.height = Height - 15;
    }

    @Override
    public void Draw(SpriteBatch batch, float Time) {
        batch.draw(The_Image,
                position.x - 12.0f, position.y - 12.0f,
                The_Width / 2, Height / 2,
                The_Width, Height,
                1.00f, 1.00f, 0);

    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {
        batch.draw(The_Image,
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
        RecT_For_Gid.x = position.x ;
        RecT_For_Gid.y = position.y;
        return RecT_For_Gid;
    }
}
