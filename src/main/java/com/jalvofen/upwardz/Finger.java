/*
 * Tracks the touch point as a 2x2 hit box whose left and top edges meet at Start.touchPos; the
 * stored position is not used by getBounds.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Finger {
    Vector2 position;
    Rectangle Finger_Position;
    public Finger(Vector2 position) {
        this.position = position;
        Finger_Position = new Rectangle();
        Finger_Position.width = 2;
        Finger_Position.height = 2;
    }
    public Rectangle getBounds() {
        Finger_Position.x = Start.touchPos.x;
        Finger_Position.y = Start.touchPos.y - 2;
        return Finger_Position;
    }
}
