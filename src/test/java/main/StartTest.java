/*
 * Starts the whole program through Main.main on a real display and checks the window's size and
 * that the panel holds focus. It also checks that the field's colours appear on screen, that
 * player 1 moves under a real key press, and that the loop prints its frame and update rates.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

// needs a display (xvfb-run -a on a machine without one)
class StartTest
{
    @Test
    void mainOpensTheWindowAndItsLoopMovesPlayer1() throws Exception
    {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured so the loop's FPS and UPS line can be matched at the end.
        System.setOut(new PrintStream(out, true));
        Main.main(new String[0]);

        Fixture.waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(Frame::isShowing));
        JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().get();
        assertEquals(800, frame.getWidth());
        assertEquals(800, frame.getHeight());
        panel p = (panel) frame.getContentPane().getComponent(0);
        // Robot key presses reach only the focus owner, so the test waits until the panel has
        // focus.
        Fixture.waitFor(p::isFocusOwner);

        Robot robot = new Robot();
        // The delay gives the loop time to paint its first frames before the capture.
        robot.delay(300);
        Rectangle onScreen = new Rectangle(p.getLocationOnScreen(), p.getSize());
        BufferedImage before = robot.createScreenCapture(onScreen);
        for (int rgb : new int[] {Fixture.GRASS, Fixture.STONE, Fixture.CRATE, Fixture.SPEED, Fixture.BOMB_EXTRA, Fixture.STRENGTH, Fixture.RED})
            assertNotNull(Fixture.find(before, rgb), Integer.toHexString(rgb));
        Point start = Fixture.find(before, Fixture.BLUE);

        // setDirection only marks player 1 as moving: the loop's updates move it
        robot.keyPress(KeyEvent.VK_D);
        robot.delay(300);
        robot.keyRelease(KeyEvent.VK_D);
        robot.delay(300);
        assertTrue(Fixture.find(robot.createScreenCapture(onScreen), Fixture.BLUE).x > start.x);

        Fixture.waitFor(() -> out.toString().matches("(?s).*FPS: \\d+ \\| UPS: \\d+.*"));
        System.setOut(console);
    }
}
