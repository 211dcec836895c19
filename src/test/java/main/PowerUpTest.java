/*
 * Checks the four pick-ups: what each player gains by touching them and where a newly built field
 * hides them. Pick-ups are moved by resetting the bounds of the panel's own rectangles.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class PowerUpTest
{
    @Test
    void eachPlayerCollectsAPickUpOnceWithItsOwnEffect() throws Exception
    {
        panel p = Fixture.newPanel();
        placeAll(p, 169, 151); // under player 1, who collects standing still
        p.updateGame();
        p.updateGame();
        assertEquals(1.5, p.xSpeed);
        assertEquals(1.5, p.ySpeed);
        assertEquals(3, p.bombAmount);
        assertEquals(2, p.bombSize);

        // The same rectangles move under player 2, and player 1's values checked below must stay
        // as set above.
        placeAll(p, 625, 607); // under player 2, who collects while moving
        Fixture.hold(p, KeyEvent.VK_LEFT, 2);
        assertEquals(1.5, p.xSpeed2);
        assertEquals(1.5, p.ySpeed2);
        assertEquals(7, p.bombAmount2);
        assertEquals(2, p.bombSize2);
        assertEquals(1.5, p.xSpeed);
        assertEquals(3, p.bombAmount);
        assertEquals(2, p.bombSize);
    }

    private static void placeAll(panel p, int x, int y)
    {
        // setBounds changes the rectangles the panel's fields hold, so the next update sees them
        // at the new place.
        for (Rectangle pickUp : new Rectangle[] {p.speedPowerUp, p.bombSizePowerUp, p.bombAmountPowerUp, p.speedPowerUp2})
            pickUp.setBounds(x, y, 64, 64);
    }

    @Test
    void aNewFieldHidesEachPickUpUnderACrateOfItsRow() throws Exception
    {
        panel p = Fixture.newPanel();
        for (int i = 0; i < 200; i++) {
            p.startGameBoxes();
            assertOnCrateOfRow(p, p.speedPowerUp, 272);
            assertOnCrateOfRow(p, p.bombSizePowerUp, 336);
            assertOnCrateOfRow(p, p.bombAmountPowerUp, 400);
            assertOnCrateOfRow(p, p.speedPowerUp2, 464);
        }
    }

    private static void assertOnCrateOfRow(panel p, Rectangle pickUp, int row)
    {
        assertEquals(row, pickUp.y);
        // contains compares with Rectangle.equals, so the pick-up must match a crate's bounds
        // exactly, not just overlap it.
        assertTrue(p.squares.contains(pickUp), pickUp.toString());
    }
}
