/*
 * Represents a level door drawn as a 21x33 closed or open image, with a separate 5x50 collision
 * strip. Draw plays the door-open sound the first time it renders the open state; Play_Time is
 * never cleared here, so each Door plays it at most once.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Door {
    boolean Door_Open;
    private int Play_Time;
    float Width = 5f;
    float Height = 50f;
    Rectangle Door_Rect;
    Vector2 position;
    public Door(Vector2 position) {
        this.position = position;
        Door_Rect = new Rectangle();
        Door_Rect.width = Width;
        Door_Rect.height = Height;
    }
    public void Draw(SpriteBatch batch) {
        if (!Door_Open) {
            batch.draw(Assets.instance.TheButtons_And_Menus.Door_Closed,
                    position.x , position.y,
                    0, 0,
                    21 ,33 ,
                    1.00f, 1.00f, 0);
        }
        if (Door_Open) {
            batch.draw(Assets.instance.TheButtons_And_Menus.Door_Open,
                    position.x , position.y,
                    0, 0,
                    21 , 33,
                    1.00f, 1.00f, 0);
            if (Play_Time == 0) {
                Play_Time = 1;
                Start.Door_Open.play();
            }
        }
    }
    /**
     * The scanner view draws 1.6 times larger and 6 units further left than Draw.
     */
    public void DrawForScanner(SpriteBatch batch) {
        if (!Door_Open) {
            batch.draw(Assets.instance.TheButtons_And_Menus.Door_Closed,
                    position.x - 6 , position.y,
                    0, 0,
                    21 ,33 ,
                    1.6f, 1.6f, 0);
        }
        if (Door_Open) {
            batch.draw(Assets.instance.TheButtons_And_Menus.Door_Open,
                    position.x - 6 , position.y,
                    0, 0,
                    21 , 33,
                    1.6f, 1.6f, 0);
        }
    }
    public Rectangle getBounds() {
        // The strip starts 10 units in from the image's left edge, near the middle of the 21-wide
        // image, and at 50 tall it extends above the 33-tall picture.
        Door_Rect.x = position.x + 10 ;
        Door_Rect.y = position.y;
        return Door_Rect;
    }

}
