/*
 * Runs the animated score tally shown after a level: each Draw call renders the current lines
 * through the shared font and then advances the tally by one frame. Men saved count up first, then
 * bricks left, then time left, and each phase turns on the next once its shown number has reached
 * the target and a short pause has passed. The grand total appears last. Setup must be called
 * before each tally to load the targets and clear every counter and flag, and once the total phase
 * has run more than 200 frames the static flag on Start is set.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class Scores {

    Vector2 position;
    BitmapFont GameOverFont;
    /**
     * MenSaved, BricksSaved and TimeSaved hold each target minus one, since each count-up stops
     * once the shown value passes them; Setup replaces these initial 1s.
     */
    int MenSaved = 1;
    int BricksSaved = 1;
    private int TimeSaved = 1;
    int MenSavedShow;
    int BricksSavedShow;
    private int Men_Saved_Count;
    private int Man_Saved_Total_Points;
    private int Bricks_Saved_Count;
    private int Bricks_Saved_Total_Points;
    private int Time_Saved_Total_Points;
    private int TimeSavedShow;
    private int Time_Saved_Count;
    private int Total_Score;
    private int Total_Time_Count;
    private int Sound1;
    private boolean ShowTotal;
    boolean Do_Men;
    boolean Do_Bricks;
    boolean Do_Time;

    private boolean Do_Total;

    boolean Can_Show_Men_Saved_Total;
    boolean Can_Show_Bricks_Saved_Total;
    private boolean Can_Show_Time_Saved_Total;

    /**
     * Only Do_Men is turned on here; the counters keep their Java defaults, so Setup is still
     * needed to load the level's targets.
     */
    public Scores(Vector2 position, BitmapFont GameOverFont){

        this.position = position;
        this.GameOverFont = GameOverFont;
        Do_Men = true;

    }

    /**
     * Stores each target minus one: Men = 3 gives MenSaved = 2, so the shown count climbs 0, 1, 2,
     * 3 and stops. Men = 0 gives -1, so the shown 0 already equals the target and only the pause
     * runs.
     */
    public void Setup(int Men, int Bricks, int Time){
        MenSaved = Men - 1;
        BricksSaved = Bricks - 1;
        TimeSaved = Time - 1;

        Can_Show_Men_Saved_Total = false;
        Can_Show_Bricks_Saved_Total = false;
        Do_Men = true;
        Do_Bricks = false;
        Do_Time = false;
        Can_Show_Time_Saved_Total = false;
        Do_Total = false;
        ShowTotal = false;
        MenSavedShow = 0;
        BricksSavedShow = 0;
        Men_Saved_Count = 0;
        Man_Saved_Total_Points = 0;
        Bricks_Saved_Total_Points = 0;
        Bricks_Saved_Count = 0;
        Time_Saved_Count = 0;
        TimeSavedShow = 0;
        Time_Saved_Total_Points = 0;
        Total_Time_Count = 0;
        Total_Score = 0;

    }

    /**
     * Every line is drawn before Update runs, so a value changed in this frame shows on the next
     * call.
     */
    public void Draw(SpriteBatch batch){

        // Moves the label 15 pixels further left once the count has two digits.
        if(MenSavedShow < 10) {
            GameOverFont.draw(batch, "Men Saved " + MenSavedShow, position.x - 25, position.y);
        }else{
            GameOverFont.draw(batch, "Men Saved " + MenSavedShow, position.x - 40, position.y);
        }
        if(Can_Show_Men_Saved_Total){
            GameOverFont.draw(batch, "*100=" + Man_Saved_Total_Points +"pts" , position.x + 255, position.y);
        }

        if(Do_Bricks) {
            GameOverFont.draw(batch, "Bricks Left " + BricksSavedShow, position.x - 45, position.y - 60);
            if(Can_Show_Bricks_Saved_Total){
                GameOverFont.draw(batch, "*10=" + Bricks_Saved_Total_Points +"pts" , position.x + 276, position.y - 60);
            }
        }
        if(Do_Time) {
            GameOverFont.draw(batch, "Time Left " + TimeSavedShow, position.x + 5, position.y - 120);
            if(Can_Show_Time_Saved_Total){
                GameOverFont.draw(batch, "*10=" + Time_Saved_Total_Points +"pts" , position.x + 276, position.y - 120);
            }
        }
        if(ShowTotal) {
            GameOverFont.draw(batch, "Total=" + Total_Score +"pts", position.x + 219, position.y - 188);
        }

        Update();
    }

    private void Update(){

        if(Do_Men) {
            MenSaved();
        }
        if(Do_Bricks){
            BricksSaved();
        }
        if(Do_Time){
            TimeSaved();
        }
        if(Do_Total){
            Total();
        }
    }

    /**
     * Men_Saved_Count counts frames: the shown count rises on every second call, on calls 3, 5, 7
     * and so on. Once the shown value reaches the target and five more calls pass, points are
     * fixed at 100 per man and the bricks phase starts. This phase keeps running afterwards and
     * repeats the same assignment every five calls.
     */
    private void MenSaved(){


        if(Men_Saved_Count == 2 && MenSavedShow <= MenSaved){
            MenSavedShow++;
            Men_Saved_Count = 0;
        }
        if(MenSavedShow == MenSaved + 1){
            if(Men_Saved_Count == 5){
                Man_Saved_Total_Points = MenSavedShow * 100;
                Can_Show_Men_Saved_Total = true;
                Men_Saved_Count = 0;
                Do_Bricks = true;
            }
        }
        Men_Saved_Count++;

    }

    /**
     * Same scheme as MenSaved, but the check at count 1 raises the shown bricks by one on every
     * call after the first; after the pause, points are 10 per brick and the time phase begins.
     */
    private void BricksSaved(){
        if(Bricks_Saved_Count == 1 && BricksSavedShow <= BricksSaved){
            BricksSavedShow++;
            Bricks_Saved_Count = 0;
        }

        if(BricksSavedShow == BricksSaved + 1){
            if(Bricks_Saved_Count == 5){
                Bricks_Saved_Total_Points = BricksSavedShow * 10;
                Can_Show_Bricks_Saved_Total = true;
                Bricks_Saved_Count = 0;
                Do_Time = true;
            }
        }

        Bricks_Saved_Count++;
    }

    /**
     * Mirrors BricksSaved for the time left, at 10 points per unit, and when it finishes it turns
     * on the total phase.
     */
    private void TimeSaved(){
        if(Time_Saved_Count == 1 && TimeSavedShow <= TimeSaved){
            TimeSavedShow++;
            Time_Saved_Count = 0;
        }

        if(TimeSavedShow == TimeSaved + 1){
            if(Time_Saved_Count == 5){
                Time_Saved_Total_Points = TimeSavedShow * 10;
                Can_Show_Time_Saved_Total = true;
                Time_Saved_Count = 0;
                Do_Total = true;
            }
        }

        Time_Saved_Count++;
    }

    /**
     * Total_Time_Count starts once Do_Total is set. After it exceeds 30, the three subtotals are
     * summed and shown; after it exceeds 200, Start.CallBackFromScores is set again on every later
     * call.
     */
    private void Total(){
        if(Total_Time_Count > 30){
            Total_Score = Time_Saved_Total_Points + Bricks_Saved_Total_Points + Man_Saved_Total_Points;
            ShowTotal = true;
        }

        if(Total_Time_Count > 200){
            Start.CallBackFromScores = true;
        }

        Total_Time_Count++;
    }

    /**
     * Returns 0 until Total has summed the subtotals, and Setup resets it to 0.
     */
    public int GetTotalScoreForLevel() {
        return Total_Score;
    }
}
