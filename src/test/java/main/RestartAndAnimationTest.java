/*
 * Checks the walk animation of both players and what the play-again button resets, including bombs
 * still live from the round before. Animation indices are private fields, read by reflection after
 * each update.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class RestartAndAnimationTest
{
    // each player's walk frames, counted while the other stands still; the placeholder frames look
    // alike, so the index is read from the panel
    @Test
    void eachPlayerCyclesTheFramesOfItsOwnAction() throws Exception
    {
        panel p = Fixture.newPanel();
        assertEquals(Set.of(0, 1, 2, 3, 4, 5), frames(p, KeyEvent.VK_D, "aniIndex"));
        assertEquals(Set.of(0, 1, 2, 3, 4, 5), frames(p, KeyEvent.VK_LEFT, "aniIndex2"));
    }

    private static Set<Integer> frames(panel p, int key, String index) throws Exception
    {
        Field field = panel.class.getDeclaredField(index);
        field.setAccessible(true);
        Set<Integer> seen = new HashSet<>();
        Fixture.press(p, key);
        // 400 updates with the key held must pass through every index from 0 to 5.
        for (int i = 0; i < 400; i++) {
            p.updateGame();
            seen.add(field.getInt(p));
        }
        // Releasing the key means the next call starts with no key held.
        Fixture.release(p, key);
        return seen;
    }

    @Test
    void playAgainRebuildsTheFieldAndKeysAreHandledOnce() throws Exception
    {
        panel p = Fixture.newPanel();
        int crates = p.squares.size();
        Fixture.press(p, KeyEvent.VK_SPACE);
        Fixture.hold(p, KeyEvent.VK_D, 1); // gathers the crates in the strips
        Fixture.waitFor(() -> p.bombExploded);
        Fixture.waitFor(() -> !p.bombExploded);
        assertTrue(p.deadPlayer1);
        assertTrue(p.squares.size() < crates);

        assertEquals(Fixture.DEATH_BLUE, Fixture.paint(p).getRGB(400, 400) & 0xFFFFFF);
        JButton play = (JButton) p.getComponent(0);
        assertEquals(350, play.getIcon().getIconWidth());
        // doClick runs the button's action on this thread, so the asserts below see the reset
        // state at once.
        play.doClick();

        assertFalse(p.deadPlayer1 || p.deadPlayer2);
        assertEquals(crates, p.squares.size());
        assertEquals(0, p.bombAmountP);
        assertEquals(Fixture.GRASS, Fixture.paint(p).getRGB(600, 150) & 0xFFFFFF);
        Fixture.press(p, KeyEvent.VK_SPACE);
        // One press gives one live bomb, so the rebuild did not leave the keys handled twice.
        assertEquals(1, p.bombAmountP);
    }

    @Test
    void aBombStillLiveAtPlayAgainDoesNothingInTheNewRound() throws Exception
    {
        panel p = Fixture.newPanel();
        Fixture.press(p, KeyEvent.VK_F); // goes off at 3 s and kills player 2
        Thread.sleep(1000);
        Fixture.press(p, KeyEvent.VK_SPACE); // would go off at 4 s at player 1's start
        Fixture.waitFor(() -> p.deadPlayer2);
        Fixture.paint(p);
        ((JButton) p.getComponent(0)).doClick();
        int crates = p.squares.size();

        // The click came about 3 s in, so 1.5 s more passes the 4 s at which player 1's old bomb
        // was due. That bomb must neither kill, count nor remove crates.
        Thread.sleep(1500);
        assertFalse(p.deadPlayer1);
        assertEquals(0, p.bombAmountP);
        assertEquals(crates, p.squares.size());
    }
}
