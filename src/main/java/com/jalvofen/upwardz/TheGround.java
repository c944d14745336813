/*
 * A floor tile of the given width and 25 pixels high, whose texture is chosen by a floor index and
 * which is drawn only when Draw_Ground is true. Its collision and grid rectangles are the same
 * size, and both sit 12 pixels left of and below position, matching where the image is drawn. The
 * tile always reports that it can be climbed.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class TheGround extends BaseObjects{

    TextureRegion The_Image;
    boolean Draw_Ground;

    /**
     * What_Floor values 0 to 6 pick a texture; any other value leaves The_Image null. The
     * constructor also sets IsGround and gives What_Type the value 1.
     */
    public TheGround(Vector2 position, float Width, int Grid_Number, int What_Floor, boolean Draw_Ground){
        super(position, Width, Grid_Number);
        this.Draw_Ground = Draw_Ground;
        What_Type = 1;
        Height = 25;
        Rect.width = Width;
        Rect.height = Height;
        RecT_For_Gid.width = Width;
        RecT_For_Gid.height = Height;
        if(What_Floor == 0){
            The_Image = Assets.instance.TheButtons_And_Menus.Floor;
        }
        if(What_Floor == 1){
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Cake;
        }
        if(What_Floor == 2){
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Green;
        }
        if(What_Floor == 3){
            The_Image = Assets.instance.TheButtons_And_Menus.Red_Mushroom_Top;
        }
        if(What_Floor == 4){
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Ice;
        }
        if(What_Floor == 5){
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Purple;
        }
        if(What_Floor == 6){
            The_Image = Assets.instance.TheButtons_And_Menus.Floor_Cream;
        }
        IsGround = true;
    }

    /**
     * Draw_Ground hides only the image. getBounds and getBoundsForGrid still return a box, so a
     * hidden tile keeps the same rectangles as a visible one.
     */
    public void Draw(SpriteBatch batch, float Time){

            if(Draw_Ground){
        batch.draw(The_Image, position.x - 12, position.y - 12, Width/2, Height/2, Width, Height,1,1,0);
            }
    }

    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {
        if(Draw_Ground){
            batch.draw(The_Image, position.x - 12, position.y - 12, Width/2, Height/2, Width, Height,1,1,0);
        }
    }

    /**
     * Each bounds method reuses its single Rectangle and updates the corner on every call, so any
     * caller holding an earlier result sees it change.
     */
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

    public boolean CanClimb() {
        return true;
    }

}
