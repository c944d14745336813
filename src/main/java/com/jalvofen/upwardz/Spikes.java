/*
 * A spike strip that moves up and down each time it is drawn and gives a collision rectangle that
 * follows its position. Big strips span 1600 pixels, drawn as two 800-wide texture copies, and
 * move between y -13 and -3. Small strips use the given width and move between the Down and Up
 * heights.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Spikes {


        Vector2 position;
        Rectangle Spike_Rect;
        float width = 1600;
        float height = 20;
        float Speed = 0.2f;
        int Up_Height;
        int Down_Height;
        int The_Width;
        boolean Big;

    /**
     * The collision box is 20 tall, while Draw renders the texture 35 tall.
     */
    public Spikes(Vector2 position, boolean Big,int Up, int Down, int The_Width){
        this.position = position;
        Spike_Rect = new Rectangle();
        this.Big = Big;
        this.The_Width = The_Width;
        if(Big){
            Spike_Rect.width = width;
            Spike_Rect.height = height;
        }

        if(!Big){
            width = The_Width;
            height = 20;
            this.Up_Height = Up;
            this.Down_Height = Down;
        }

        if(!Big){
            Spike_Rect.width = width;
            Spike_Rect.height = height;
        }
    }

    public void Draw(SpriteBatch batch){
        if(Big){
            batch.draw(Assets.instance.TheButtons_And_Menus.Teeth, position.x, position.y, 0,0, 800, 35,1,1,0);
            batch.draw(Assets.instance.TheButtons_And_Menus.Teeth, position.x + 800, position.y, 0,0, 800, 35,1,1,0);
        }
        if(!Big){
            batch.draw(Assets.instance.TheButtons_And_Menus.Small_Spikes, position.x, position.y, 0,0, The_Width, 35,1,1,0);
        }

        Update();
    }

    /**
     * The direction flips only after the position has passed a limit, so y goes past each bound by
     * up to one step of 0.2 or 0.3.
     */
    private void Update(){
        if(Big){
            if(position.y > -3){
                Speed = -0.2f;
            }
            if(position.y < -13){
                Speed = 0.2f;
            }
            position.y += Speed;
        }
        if(!Big){
            if(position.y > Up_Height){
                Speed = -0.3f;
            }
            if(position.y < Down_Height){
                Speed = 0.3f;
            }
            position.y += Speed;
        }


    }

    /**
     * Writes the current position into the single Rectangle and returns it, so each call
     * overwrites the box an earlier caller is holding.
     */
    public Rectangle getBounds(){
        Spike_Rect.x = position.x;
        Spike_Rect.y = position.y;
        return Spike_Rect;
    }
}
