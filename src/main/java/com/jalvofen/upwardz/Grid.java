/*
 * Holds one grid cell: a fixed 23x23 rectangle at position plus three flags, starting with
 * Block_On set and Ice_Block and Block_Above cleared.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Grid {
    Vector2 position;
    Rectangle Grid_Rect;
    boolean Block_On = true;
    boolean Ice_Block = false;
    boolean Block_Above;
    public Grid(Vector2 position) {
        this.position = position;
        Grid_Rect = new Rectangle();
        Grid_Rect.width = 23;
        Grid_Rect.height = 23;
    }
    public Rectangle getBounds() {
        Grid_Rect.x = position.x ;
        Grid_Rect.y = position.y;
        return Grid_Rect;
    }
}
