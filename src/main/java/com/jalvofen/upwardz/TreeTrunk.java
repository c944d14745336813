/*
 * A tree trunk drawn 10 pixels taller than its texture region. Its collision and grid boxes are 25
 * pixels narrower than the drawing, and both reuse one Rectangle each, updated on every bounds
 * call.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class TreeTrunk extends BaseObjects{

    TextureRegion The_Image;
    float The_Width;

    /**
     * The collision height uses the stretched height, while the grid height goes back to the
     * region's own height.
     */
    public TreeTrunk(Vector2 position, float Width, int Grid_Number){
        super(position, Width, Grid_Number);
        What_Type = 50;
        The_Image = Assets.instance.TheButtons_And_Menus.Tree_Trunk;
        The_Width = The_Image.getRegionWidth();
        Height = The_Image.getRegionHeight();
        Height += 10;

        Rect.width = The_Width - 25;
        Rect.height = Height;
        RecT_For_Gid.width = The_Width - 25;
        RecT_For_Gid.height = Height - 10;

    }

    public void Draw(SpriteBatch batch, float Time){

        batch.draw(The_Image, position.x - 12, position.y - 12, The_Width/2, Height/2, The_Width, Height,1,1,0);
    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {
            batch.draw(The_Image, position.x - 12, position.y - 12, The_Width/2, Height/2, The_Width, Height,1,1,0);
    }

    /**
     * The bounds start at position.x instead of 12 pixels to the left. For a 100-wide region at x
     * 200, the trunk is drawn from 188 to 288, but the box spans 200 to 275.
     */
    public Rectangle getBounds(){
        Rect.x = position.x;
        Rect.y = position.y - 12;
        return Rect;
    }

    public Rectangle getBoundsForGrid(){
        RecT_For_Gid.x = position.x;
        RecT_For_Gid.y = position.y - 12;
        return RecT_For_Gid;
    }

}
