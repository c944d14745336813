/*
 * Holds one tile's position, lock flag, score and star flags, which LevelsBoard sets through the
 * setters and by writing isUnlocked directly. Draw shows the Locked texture or the score text.
 * GetBounds sizes its hit box from the Locked texture even when the tile is unlocked.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * One tile on the level board. An unlocked tile shows its score and accepts presses, while a
 * locked one draws the Locked texture.
 */
public class Levels
{
    Vector2 Position;
    Rectangle LockedRect;
    Texture Locked;
    private boolean LightUpOne,
    LightUpTwo,
    LightUpTwp,
    LightUpThree,
    LightUpNothing;
    BitmapFont Score_Font;
    int How_Many_Stars, Level_Score;
    boolean  isUnlocked;
    int Level_Number;
    /**
     * Each flag latches true when SetHowManyStars gets its number and is never cleared here: calls
     * with 1 and then 3 leave flags one and three both true.
     */
    boolean Star_One_Gone, Star_Two_Gone, Star_Three_Gone;

    public Levels(Vector2 Position, Texture Locked, int Level_Number, boolean isUnlocked, int How_Many_Stars, BitmapFont Score_Font)
    {
        this.Position = Position;
        this.Locked = Locked;
        this.Level_Number = Level_Number;
        this.isUnlocked = isUnlocked;
        this.How_Many_Stars = How_Many_Stars;
        LockedRect = new Rectangle();
        // The hit box takes the Locked texture's size, which stays fixed whether the tile is
        // locked or not.
        LockedRect.width = Locked.getWidth();
        LockedRect.height = Locked.getHeight();
        this.Score_Font = Score_Font;
    }

    public void Draw(SpriteBatch batch)
    {
        if(!isUnlocked)
        {
            batch.draw(Locked, Position.x, Position.y);
        }

        if(isUnlocked)
        {
            // A positive score draws at x+46 and a zero at x+62, moving the lone digit right; a
            // negative score draws nothing.
            if(Level_Score > 0)
            {
                Score_Font.draw(batch,"" + Level_Score, Position.x + 46, Position.y + 28);
            }

            if(Level_Score == 0)
            {
                Score_Font.draw(batch,"" + Level_Score, Position.x + 62, Position.y + 28);
            }
        }
    }

    public void SetLevelScore(int Score)
    {
        Level_Score = Score;
    }

    public int GetLevelScore()
    {
        return Level_Score;
    }

    public void SetHowManyStars(int Stars)
    {
        // Values outside 0 to 3 change nothing.
        if(Stars == 0)
        {
            LightUpNothing = true;
        }

        if(Stars == 1)
        {
            LightUpOne = true;
            Star_One_Gone = true;

        }

        if(Stars == 2)
        {
            LightUpTwo = true;
            Star_Two_Gone = true;
        }

        if(Stars == 3)
        {
            LightUpThree = true;
            Star_Three_Gone = true;
        }
    }

    public Rectangle GetBounds()
    {
        // The same Rectangle is returned each time and follows Position.
        LockedRect.x = Position.x;
        LockedRect.y = Position.y;

        return LockedRect;
    }
}
