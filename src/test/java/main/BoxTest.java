/*
 * Checks Box on its own, without a panel: each player's key handling, the bounds its moves keep,
 * how an obstacle pushes it out, and how it draws.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class BoxTest
{
    @Test
    void eachPlayersKeysMoveTheBox20PxAndOtherKeysDoNot()
    {
        Box box = new Box(100, 100, 50, 50, Color.GREEN);
        List<Consumer<KeyEvent>> players = List.of(box::keyPressedPlayer1, box::keyPressedPlayer2, box::keyPressedPlayer3, box::keyPressedPlayer4);
        int[][] keys = { // left, right, up, down
            {KeyEvent.VK_A, KeyEvent.VK_D, KeyEvent.VK_W, KeyEvent.VK_S},
            {KeyEvent.VK_J, KeyEvent.VK_L, KeyEvent.VK_I, KeyEvent.VK_K},
            {KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_DOWN},
            {KeyEvent.VK_V, KeyEvent.VK_N, KeyEvent.VK_H, KeyEvent.VK_B}};
        int[][] steps = {{-20, 0}, {20, 0}, {0, -20}, {0, 20}};
        // Each player's four steps cancel out, so the box is back at 100,100 before the next
        // player's key is tried.
        for (int player = 0; player < 4; player++) {
            for (int k = 0; k < 4; k++) {
                Point before = box.getLocation();
                players.get(player).accept(key(keys[player][k]));
                assertEquals(new Point(before.x + steps[k][0], before.y + steps[k][1]), box.getLocation());
            }
            // (player + 1) % 4 wraps the fourth player round to player 1's A key.
            players.get(player).accept(key(keys[(player + 1) % 4][0])); // another player's key
            assertEquals(new Point(100, 100), box.getLocation());
        }
    }

    private static KeyEvent key(int code)
    {
        // A KeyEvent needs a source component, and a fresh JPanel fills that role.
        return new KeyEvent(new JPanel(), KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
    }

    @Test
    void moveRefusesAStepOutOf1500x1000()
    {
        Box box = new Box(0, 0, 50, 50, Color.GREEN);
        box.move(-1, 0);
        box.move(0, -1);
        assertEquals(new Point(0, 0), box.getLocation());
        // A 50x50 box at 1450,950 reaches exactly 1500,1000 with its far corner, so any further
        // step right or down is refused.
        box.move(1450, 950);
        box.move(1, 0);
        box.move(0, 1);
        assertEquals(new Point(1450, 950), box.getLocation());
    }

    @Test
    void anObstaclePushesTheBoxOutAlongTheLargerOffset()
    {
        Rectangle obstacle = new Rectangle(100, 100, 64, 64);
        int[][] cases = { // start, then where it is pushed: right, left, below, above
            {140, 110, 164, 110}, {70, 110, 50, 110}, {110, 140, 110, 164}, {110, 70, 110, 50}};
        // In the first case the box centre 165,135 lies 33 px right of the obstacle centre 132,132
        // but only 3 px below it. The box therefore goes out to the right, to x = 164, the
        // obstacle's right edge.
        for (int[] c : cases) {
            Box box = new Box(c[0], c[1], 50, 50, Color.GREEN);
            box.handleCollisionObstacle(obstacle);
            assertEquals(new Point(c[2], c[3]), box.getLocation());
        }
    }

    @Test
    void drawOutlinesTheBoxInItsColour()
    {
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        new Box(10, 10, 50, 50, Color.GREEN).draw(image.getGraphics());
        // 10,30 lies on the left edge and 30,30 inside; the inside keeps the new image's black, so
        // the box is outlined, not filled.
        assertEquals(Color.GREEN.getRGB(), image.getRGB(10, 30));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(30, 30));
    }
}
