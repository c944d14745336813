/*
 * A left- or right-facing branch whose size comes from its texture region. It is drawn at that
 * natural size with the same 12-pixel offset the other grid objects use. The grid rectangle is 20
 * pixels narrower and 10 pixels shorter than the collision rectangle, and both share the same
 * lower-left corner.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class TreeBranch extends BaseObjects {

    TextureRegion The_Image;
    float The_Width;

    /**
     * The Width argument is passed only to the base constructor; drawing and bounds use The_Width,
     * which is read from the texture.
     */
    public TreeBranch(Vector2 position, float Width, int Grid_Number, boolean Left){
        super(position, Width, Grid_Number);
        What_Type = 50;
        if(Left){
        The_Image = Assets.instance.TheButtons_And_Menus.Tree_Branch_Left;
    }
        if(!Left){
            The_Image = Assets.instance.TheButtons_And_Menus.Tree_Branch_Right;
        }

        The_Width = The_Image.getRegionWidth();
        Height = The_Image.getRegionHeight();

        Rect.width = The_Width;
        Rect.height = Height;

        RecT_For_Gid.width = The_Width - 20;
        RecT_For_Gid.height = Height - 10;
    }

    public void Draw(SpriteBatch batch, float Time){

        batch.draw(The_Image, position.x - 12, position.y - 12, The_Width/2, Height/2, The_Width, Height,1,1,0);
    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {
        batch.draw(The_Image, position.x - 12, position.y - 12, The_Width/2, Height/2, The_Width, Height,1,1,0);
    }

    public Rectangle getBounds(){
        Rect.x = position.x - 12;
        Rect.y = position.y - 12;
        return Rect;
    }

    public Rectangle getBoundsForGrid(){
        RecT_For_Gid.x = position.x - 12;
        RecT_For_Gid.y = position.y - 12;
        return RecT_For_Gid;
    }
}
