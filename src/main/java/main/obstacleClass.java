/*
 * Fixes the size at 64 by 64, so callers choose only the top-left corner.
 */
package main;

import java.awt.Rectangle;

class obstacleClass extends Rectangle
{
    public obstacleClass(int xPos, int yPos)
    {
        super(xPos, yPos,64, 64);
    }
}
