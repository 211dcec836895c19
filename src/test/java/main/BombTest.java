/*
 * Checks bomb drops for both players through the panel's own key listeners. Each test copies the
 * crate list, drops a bomb, and waits on the panel's explosion flag or live-bomb counter. It then
 * checks the counters, who died, and that the crates equal the copy minus exactly those the blast
 * should take.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class BombTest
{
    @Test
    void spaceDropsPlayer1sBombThatBlastsItsStrips() throws Exception
    {
        panel p = Fixture.newPanel();
        List<Rectangle> crates = new ArrayList<>(p.squares);
        Fixture.press(p, KeyEvent.VK_SPACE);
        assertEquals(1, p.bombAmountP);
        // 189,171 lies 20 px inside the hitbox corner, so the bomb sprite is painted under player
        // 1.
        assertEquals(Fixture.BOMB, Fixture.paint(p).getRGB(189, 171) & 0xFFFFFF); // on player 1's hitbox at 169,151
        Fixture.hold(p, KeyEvent.VK_D, 1); // moving gathers the crates in the strips

        // Waiting for the flag to rise and then fall lets the asserts read the state after the
        // blast has ended, not during it.
        Fixture.waitFor(() -> p.bombExploded);
        Fixture.waitFor(() -> !p.bombExploded);
        assertEquals(0, p.bombAmountP);
        assertFalse(p.bombDrop);
        assertTrue(p.deadPlayer1);
        assertFalse(p.deadPlayer2);
        crates.removeAll(List.of(new Rectangle(272, 144, 64, 64), new Rectangle(208, 208, 64, 64)));
        assertEquals(crates, p.squares);
    }

    // two live bombs, a player who stands still, and the crates walked as a bomb goes off
    @Test
    void eachOfTwoBombsGoesOffAndBlastsItsStripsWhileThePlayerStandsStill() throws Exception
    {
        panel p = Fixture.newPanel();
        List<Rectangle> crates = new ArrayList<>(p.squares);
        // This iterator is opened before any blast and advanced after both, so its last next()
        // passes only if crate removals leave it usable.
        Iterator<Rectangle> walk = p.squares.iterator(); // as paintComponent and updatePos walk them
        walk.next();
        Fixture.press(p, KeyEvent.VK_SPACE);
        // The half-second gap makes the bombs go off at different moments, so the counter can be
        // seen stepping from 2 to 1 to 0.
        Thread.sleep(500);
        Fixture.press(p, KeyEvent.VK_SPACE);
        assertEquals(2, p.bombAmountP);

        Fixture.waitFor(() -> p.bombAmountP == 1);
        assertTrue(p.bombDrop); // the second is still live and drawn
        Fixture.waitFor(() -> p.bombAmountP == 0);
        assertFalse(p.bombDrop);
        assertTrue(p.deadPlayer1);
        crates.removeAll(List.of(new Rectangle(272, 144, 64, 64), new Rectangle(208, 208, 64, 64)));
        assertEquals(crates, p.squares);
        walk.next();
    }

    @Test
    void fDropsPlayer2sBombWhileFewerThanBombAmount2AreLive() throws Exception
    {
        panel p = Fixture.newPanel();
        Fixture.hold(p, KeyEvent.VK_LEFT, 300); // pushed by the crate at 464,592 to 528,601
        List<Rectangle> crates = new ArrayList<>(p.squares);
        Fixture.press(p, KeyEvent.VK_F);
        // The second press is refused, so player 2 has room for one live bomb, while player 1's
        // two presses in the test above both drop.
        Fixture.press(p, KeyEvent.VK_F);
        assertEquals(1, p.bombAmountP2);
        assertEquals(Fixture.BOMB, Fixture.paint(p).getRGB(548, 621) & 0xFFFFFF);
        Fixture.hold(p, KeyEvent.VK_LEFT, 1);

        Fixture.waitFor(() -> p.bombExploded2);
        Fixture.waitFor(() -> !p.bombExploded2);
        assertEquals(0, p.bombAmountP2);
        assertTrue(p.deadPlayer2);
        assertFalse(p.deadPlayer1);
        crates.removeAll(List.of(new Rectangle(528, 528, 64, 64), new Rectangle(464, 592, 64, 64)));
        assertEquals(crates, p.squares);
    }
}
