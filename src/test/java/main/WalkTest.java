/*
 * Moves each player by holding keys over a counted number of loop updates and reads the sprite's
 * painted corner. That checks the distance covered, the stop at a crate and the field's limits.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

// a sprite's position is read from what the panel paints
class WalkTest
{
    @Test
    void player1WalksWithWasdWhileTheKeyIsHeld() throws Exception
    {
        panel p = Fixture.newPanel();
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Fixture.hold(p, KeyEvent.VK_D, 10);
        System.setOut(console);
        assertEquals("d", out.toString().trim());
        // Ten updates moved the sprite 5 px, from 144 to 149.
        assertEquals(new Point(149, 144), Fixture.sprite(p, Fixture.BLUE));
        for (int i = 0; i < 10; i++)
            p.updateGame();
        assertEquals(new Point(149, 144), Fixture.sprite(p, Fixture.BLUE)); // released: stands

        Fixture.hold(p, KeyEvent.VK_D, 300);
        // 300 updates would carry it far past; its right edge stops at the crate's left edge, 208
        // + 64 = 272.
        assertEquals(208, Fixture.sprite(p, Fixture.BLUE).x); // stopped by the crate at 272

        p.deleteAllBoxes();
        // With the crates gone, 1000 updates per key are enough to reach each corner.
        Fixture.hold(p, KeyEvent.VK_D, 1000);
        Fixture.hold(p, KeyEvent.VK_S, 1000);
        assertEquals(new Point(601, 601), Fixture.sprite(p, Fixture.BLUE));
        Fixture.hold(p, KeyEvent.VK_A, 1000);
        Fixture.hold(p, KeyEvent.VK_W, 1000);
        assertEquals(new Point(144, 144), Fixture.sprite(p, Fixture.BLUE));
    }

    @Test
    void player2WalksWithTheArrowsAtItsOwnSpeed() throws Exception
    {
        panel p = Fixture.newPanel();
        p.xSpeed = 2; // player 1's speed leaves player 2's alone
        p.ySpeed = 2;
        Fixture.hold(p, KeyEvent.VK_LEFT, 10);
        for (int i = 0; i < 10; i++)
            p.updateGame();
        // Player 2 covers 5 px in 10 updates, the same as player 1 at its start speed.
        assertEquals(new Point(595, 600), Fixture.sprite(p, Fixture.RED));
        assertEquals(new Point(144, 144), Fixture.sprite(p, Fixture.BLUE));
        Fixture.hold(p, KeyEvent.VK_UP, 10);
        assertEquals(new Point(595, 595), Fixture.sprite(p, Fixture.RED));

        Fixture.hold(p, KeyEvent.VK_D, 10); // player 1's keys leave player 2 where it is
        assertEquals(new Point(595, 595), Fixture.sprite(p, Fixture.RED));

        Fixture.hold(p, KeyEvent.VK_RIGHT, 100);
        Fixture.hold(p, KeyEvent.VK_DOWN, 100);
        // 100 updates would carry it 50 px, but it stops at 601 on both axes.
        assertEquals(new Point(601, 601), Fixture.sprite(p, Fixture.RED));
    }
}
