/*
 * A collectible key that draws its coloured sprite until Dead becomes true and then plays a
 * one-shot pickup effect where it stood. Draw picks between the static sprite and KeyDead using
 * Dead and whether the Got_Key animation has finished, while DrawForScanner only ever draws the
 * full-size static sprite. On its first call KeyDead records the draw spot, counts the key in
 * Start.Keys_Taken and plays Start.Key. It then moves the key off to x 4000. Dead is only read
 * here, so the pickup starts when a caller sets it.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Keys
{
    Vector2 position;
    /**
     * AnimationTime advances only while the pickup effect plays; OldX and OldY keep the effect's
     * origin after position is moved away.
     */
    private float AnimationTime, OldX, OldY;
    /**
     * Sound is a once-only latch: 0 before the first KeyDead call, 1 after.
     */
    private int Sound;
    float Width = 10, Height = 60;
    private Animation Key_Dead;
    TextureRegion Which_Regin;
    Rectangle Key_Rect;
    /**
     * Values 1 to 4 pick green, blue, red and gold; any other value leaves Which_Regin null.
     */
    int WhichKey;
    boolean Dead;

    public Keys(Vector2 position, int WhichKey)
    {
        this.WhichKey = WhichKey;
        this.position = position;
        Key_Rect = new Rectangle();
        Key_Rect.width = Width;
        Key_Rect.height = Height;

        if(WhichKey == 1)
        {
            Which_Regin = Assets.instance.TheButtons_And_Menus.Green_Key;
        }

        if(WhichKey == 2)
        {
            Which_Regin = Assets.instance.TheButtons_And_Menus.Blue_Key;
        }

        if(WhichKey == 3)
        {
            Which_Regin = Assets.instance.TheButtons_And_Menus.Red_Key;
        }

        if(WhichKey == 4)
        {
            Which_Regin = Assets.instance.TheButtons_And_Menus.Gold_Key;
        }

        Key_Dead = Assets.instance.The_Key.Got_Key;
    }

    public void Draw(SpriteBatch batch, float delta)
    {
        if(!Dead)
        {
            // The 40x40 region is scaled by 0.6 about its bottom-left corner, so the key shows as
            // 24x24.
            batch.draw(Which_Regin, position.x, position.y, 0, 0, 40, 40, 0.6f, 0.6f, 0.0f);
        }

        // Once the animation finishes, neither branch draws, so a collected key simply vanishes.
        if(Dead && !Key_Dead.isAnimationFinished(AnimationTime))
        {
            KeyDead(batch, delta);
        }
    }

    public void DrawForScanner(SpriteBatch batch)
    {
        if(!Dead)
        {
            batch.draw(Which_Regin, position.x, position.y, 0, 0, 40, 40, 1, 1, 0.0f);
        }
    }

    public Rectangle getBounds()
    {
        // The shared Key_Rect is reused on every call: for position (100, 200) it spans x 110 to
        // 120 and y 160 to 220.
        Key_Rect.x = position.x + 10;
        Key_Rect.y = position.y - 40;

        return Key_Rect;
    }

    private void KeyDead(SpriteBatch batch, float delta)
    {
        if(Sound == 0)
        {
            OldX = position.x - 4;
            OldY = position.y;
            Start.Keys_Taken++;
            Sound = 1;
            Start.Key.play();
        }

        // Set on every frame, so getBounds now reports x 4010 instead of the key's real spot.
        position.x = 4000;

        TextureRegion reg = (TextureRegion) Key_Dead.getKeyFrame(AnimationTime, false);

        // Blue (2) sets no tint, so its effect draws in the batch's current colour, which the
        // reset below leaves white.
        if(WhichKey == 1)
        {
            batch.setColor(Color.GREEN);
        }
        if(WhichKey == 3)
        {
            batch.setColor(Color.RED);
        }
        if(WhichKey == 4)
        {
            batch.setColor(Color.GOLDENROD);
        }


        // The 60x60 frame is scaled 1.7 about its centre (30, 30), about 102 pixels across, placed
        // from the saved OldX and OldY.
        batch.draw(
                reg.getTexture(),
                OldX - 12,
                OldY - 18,
                30,
                30,
                60,
                60,
                1.7f,
                1.7f,
                0.0f,
                reg.getRegionX(),
                reg.getRegionY(),
                reg.getRegionWidth(),
                reg.getRegionHeight(),
                false,
                false);

        // Resets the tint so later draws in the same batch are not coloured.
        batch.setColor(Color.WHITE);

        // Time advances after drawing, so the first frame drawn is the one at time 0.
        AnimationTime += delta;
    }
}
