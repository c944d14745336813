/*
 * A 25-pixel grid block that plays a spawn animation, then appears and rocks back and forth, and
 * plays a smoke puff once Box_Dead is set. Draw runs all of this each frame. BoxBorn advances
 * Spawn_Time while the spawn animation plays, RockBox moves the swing once the block is visible,
 * and BoxPuffSmoke takes over after the box dies. Both bounds methods return shared rectangles
 * shifted 12 pixels left and down, which puts position near the block's centre.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class TheBlocks extends BaseObjects {

        TextureRegion The_Image;
        private Animation Smoke;
        private Animation Box_Spawn;
        private Animation Box_Flame;
        /**
         * OldX and OLdY keep where the block was when it died, because BoxPuffSmoke moves position
         * away.
         */
        float OldX;
        float OLdY;
        /**
         * Acts as a one-time flag: it stays 0 until the death position has been stored.
         */
        private int Sound;
        private float AnimationTime;
        private float AnimationTime2;
        /**
         * Counts BoxBorn calls; the block image is drawn only after this passes 10.
         */
        private int Spawn_Time;
        /**
         * Rocking angle in degrees, which swings between -3 and 3.
         */
        private float Rotation = -3f;
        private float AnimationTime3;
        private float AnimationTime4;
        private int Swing;

        /**
         * Which_Type_Of_Block picks one of seven textures, 0 to 6; any other value leaves
         * The_Image null. The size arguments are replaced by a fixed 25 by 25 box used for
         * drawing, collision and the grid.
         */
        public TheBlocks(Vector2 position, float Width, int Grid_Number, boolean Ice_Block, int Which_Type_Of_Block) {
                super(position, Width, Grid_Number);
                What_Type = 2;
                this.Ice_Block = Ice_Block;
                Rect.width = 25;
                Rect.height = 25;
                Height = 25;
                this.Width = 25;
                Blocker = false;
                RecT_For_Gid.width = 25;
                RecT_For_Gid.height = 25;
            if(Which_Type_Of_Block == 0){
                The_Image = Assets.instance.TheButtons_And_Menus.Block_Wood;
            }
            if(Which_Type_Of_Block == 1){
                The_Image = Assets.instance.TheButtons_And_Menus.Block_Steel;
            }
            if(Which_Type_Of_Block == 2){
                The_Image = Assets.instance.TheButtons_And_Menus.Block_Stone;
            }
            if(Which_Type_Of_Block == 3){
                The_Image = Assets.instance.TheButtons_And_Menus.Block_Cake;
            }
            if(Which_Type_Of_Block == 4){
                The_Image = Assets.instance.TheButtons_And_Menus.Block_Green;
            }
            if(Which_Type_Of_Block == 5){
                The_Image = Assets.instance.TheButtons_And_Menus.Block_Brown;
            }
            if(Which_Type_Of_Block == 6){
                The_Image = Assets.instance.TheButtons_And_Menus.Block_Snow;
            }


            Smoke = Assets.instance.The_Puff_Of_Smoke.Puff;
            Box_Spawn = Assets.instance.The_Make_Box.Spawn;
            Box_Flame = Assets.instance.The_Blue_Flame.Flame;
        }

        /**
         * Time is added to the animation clocks as a per-frame step. The spawn animation overlaps
         * the block's first frames, and because Spawn_Time is checked before BoxBorn raises it,
         * the block first appears on the 12th spawn frame. Ice blocks draw the ice texture in
         * place of The_Image.
         */
        public void Draw(SpriteBatch batch, float Time){
                if (!Box_Dead) {
                        if(Spawn_Time > 10) {

                                if(!Ice_Block){
                                batch.draw(The_Image, position.x - 12, position.y - 12, Width/2, Height/2, Width, Height, 1, 1, Rotation);
                        }
                        if(Ice_Block){
                                batch.draw(Assets.instance.TheButtons_And_Menus.Ice_Cube, position.x - 12, position.y - 12, Width/2, Height/2, Width, Height, 1, 1, Rotation);
                        }
                            RockBox();
                    }
                    if (!Box_Spawn.isAnimationFinished(AnimationTime2)) {
                        BoxBorn(batch, Time);
                    }
                }

                if(Box_Dead) {
                        if(!Smoke.isAnimationFinished(AnimationTime)) {
                                BoxPuffSmoke(batch, Time);
                        }
                }
        }

    /**
     * Follows the same steps as Draw but always uses The_Image, even for ice blocks, and skips
     * RockBox, so the angle stays where Draw last left it.
     */
    @Override
    public void DrawForScanner(SpriteBatch batch, float Time) {
            if (!Box_Dead) {
                if (Spawn_Time > 10) {
                    batch.draw(The_Image, position.x - 12, position.y - 12, Width/2, Height/2, Width, Height, 1, 1, Rotation);
                }
                if (!Box_Spawn.isAnimationFinished(AnimationTime2)) {
                    BoxBorn(batch, Time);
                }
            }

            if(Box_Dead) {
                if(!Smoke.isAnimationFinished(AnimationTime)) {
                    BoxPuffSmoke(batch, Time);
                }
            }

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
        public boolean CanClimb() {
                return true;
        }

        /**
         * Swing counts 0 to 39. From 0 to 19 the angle rises by 0.3 per frame, taking it from -3
         * to 3; from 20 to 39 it falls back to -3, and then the counter wraps to 0.
         */
        private void RockBox(){
                if(Swing < 20){
                Rotation += 0.3f;
        }
                if(Swing > 19){
                        Rotation -= 0.3f;
                }
                Swing++;
                if(Swing == 40){
                        Swing = 0;
                }
        }

    /**
     * Draws the 60 by 60 frame scaled by 1.1 around its centre, shifted so it sits over the block;
     * the animation does not loop.
     */
    private void BoxBorn(SpriteBatch batch, float delta){
        Spawn_Time++;
        TextureRegion reg = (TextureRegion)Box_Spawn.getKeyFrame(AnimationTime2,false);
        batch.draw(reg.getTexture(), position.x - 29, position.y  - 25,30,30,60,60,1.1f,1.1f,0,reg.getRegionX(),reg.getRegionY(),reg.getRegionWidth(),reg.getRegionHeight(),false,false);
        AnimationTime2 += delta;
    }

        /**
         * On the first call it saves the position. Every call then moves position to (2000, 2000),
         * so the bounds move there too, while the smoke is drawn at the saved spot.
         */
        private void BoxPuffSmoke(SpriteBatch batch, float delta){
            if(Sound == 0) {
                OldX = position.x;
                OLdY = position.y;
                Sound = 1;
            }
                position.x = 2000;
                position.y = 2000;
                TextureRegion reg = (TextureRegion)Smoke.getKeyFrame(AnimationTime,false);
                batch.draw(reg.getTexture(), OldX - 32, OLdY - 30, 30, 30, 60, 60, 0.9f, 0.9f, 0, reg.getRegionX(), reg.getRegionY(), reg.getRegionWidth(), reg.getRegionHeight(), false, false);
                AnimationTime += delta;
        }
}
