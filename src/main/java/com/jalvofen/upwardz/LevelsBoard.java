/*
 * Builds six level tiles in a three-by-two grid, all locked at the start, and draws the
 * background, the tiles and the total score. Each per-level method indexes ArrayOfLevels directly,
 * and that index equals Level_Number because MakeTheLevels adds tiles 0 to 5 in order. Total_Score
 * changes only when SetTotalScore runs, so it must follow score updates. CheckForPressingLevel
 * maps a touch to an unlocked tile's number.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

public class LevelsBoard
{
    Vector2 Position;
    Texture BackGround, Locked;
    BitmapFont Score_Font;
    ArrayList<Levels> ArrayOfLevels;

    int Total_Score;

    public LevelsBoard(Vector2 Position, Texture BackGround, Texture Locked, BitmapFont Score_Font)
    {
        this.Position = Position;
        this.BackGround = BackGround;
        this.Locked = Locked;
        this.Score_Font = Score_Font;
        SetUp();
    }

    private void SetUp()
    {
        ArrayOfLevels = new ArrayList<Levels>();
        MakeTheLevels();
    }

    public void Draw(SpriteBatch batch)
    {
        batch.draw(BackGround, Position.x, Position.y);
        DrawTheLevels(batch);

        Score_Font.draw(batch,"Total Score " + Total_Score, Position.x + 215, Position.y + 37);
    }

    private void DrawTheLevels(SpriteBatch batch)
    {
        for(int i = 0; i < ArrayOfLevels.size(); i++)
        {
            ArrayOfLevels.get(i).Draw(batch);
        }
    }

    public void SetTheLevelScores(int Level, int Score)
    {
        // Level is a list index from 0 to 5; any other value makes get throw
        // IndexOutOfBoundsException.
        ArrayOfLevels.get(Level).SetLevelScore(Score);
    }

    public void SetTotalScore()
    {
        // Reset before summing, so repeated calls do not pile up: scores 100, 50 and 0 give 150.
        Total_Score = 0;

        for(int i = 0; i < ArrayOfLevels.size(); i++)
        {
            Total_Score += ArrayOfLevels.get(i).GetLevelScore();
        }
    }

    /**
     * Locks the tiles on indices below Which_To_Lock.
     */
    public void LockLevels(int Which_To_Lock)
    {
        // A value above 6 makes get throw; tiles at that index and above keep their state.
        for(int i = 0; i < Which_To_Lock; i++)
        {
            ArrayOfLevels.get(i).isUnlocked = false;
        }
    }

    public void UnlockLevel(int Which_Level_To_Unlock)
    {
        // The bound is inclusive: 2 unlocks tiles 0, 1 and 2 and leaves the others as they were.
        for(int i = 0; i < Which_Level_To_Unlock + 1; i++)
        {
            ArrayOfLevels.get(i).isUnlocked = true;
        }
    }

    public void SetTheStars(int Which_Level, int How_Many_Stars)
    {
        ArrayOfLevels.get(Which_Level).SetHowManyStars(How_Many_Stars);
    }

    public boolean GetIfStarOneGone(int Level)
    {
        return ArrayOfLevels.get(Level).Star_One_Gone;
    }

    public boolean GetIfStarTwoGone(int Level)
    {
        return ArrayOfLevels.get(Level).Star_Two_Gone;
    }

    public boolean GetIfStarThreeGone(int Level)
    {
        return ArrayOfLevels.get(Level).Star_Three_Gone;
    }

    /**
     * Stars needs at least six rows of three; each entry goes through SetHowManyStars, so a row
     * {1, 0, 3} sets the flags for stars one and three.
     */
    public void LoadTheStars(int[][] Stars)
    {
        for(int i = 0; i < ArrayOfLevels.size(); i++)
        {
            for(int j = 0; j < 3; j++)
            {
                ArrayOfLevels.get(i).SetHowManyStars(Stars[i][j]);
            }
        }
    }

    private void MakeTheLevels()
    {
        // Columns sit at x 159, 334 and 510, with the top row at y 254 and the bottom at y 95.
        ArrayOfLevels.add(new Levels(new Vector2(159, 254), Locked, 0, false, 0, Score_Font));
        ArrayOfLevels.add(new Levels(new Vector2(334, 254), Locked, 1, false, 0, Score_Font));
        ArrayOfLevels.add(new Levels(new Vector2(510, 254), Locked, 2, false, 0, Score_Font));

        ArrayOfLevels.add(new Levels(new Vector2(159, 95), Locked, 3, false, 0, Score_Font));
        ArrayOfLevels.add(new Levels(new Vector2(334, 95), Locked, 4, false, 0, Score_Font));
        ArrayOfLevels.add(new Levels(new Vector2(510, 95), Locked, 5, false, 0, Score_Font));
    }

    public int CheckForPressingLevel(Finger The_Finger)
    {
        for(int i = 0; i < ArrayOfLevels.size(); i++)
        {
            // The first match in list order wins; a locked tile is skipped even when the finger
            // overlaps it.
            if(ArrayOfLevels.get(i).GetBounds().overlaps(The_Finger.getBounds()) && ArrayOfLevels.get(i).isUnlocked)
            {
                return ArrayOfLevels.get(i).Level_Number;
            }
        }

        // -1 means the touch hit no unlocked tile.
        return -1;
    }
}
