package main;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * Shared steps of the tests: a panel as the program builds it, keys through its own listeners,
 * what it paints, and waits on the game's own flags.
 */
class Fixture
{
    // the flat colours of the placeholder images in src/main/resources
    static final int BLUE = 0x0000FF, RED = 0xFF0000, GRASS = 0x00A000, CRATE = 0x966428, STONE = 0x808080;
    /**
     * Compared with the alpha byte masked off, since getRGB returns ARGB.
     */
    static final int SPEED = 0xFFFF00, BOMB_EXTRA = 0xFF00FF, STRENGTH = 0x00FFFF, BOMB = 0x282828, DEATH_BLUE = 0x000080;

    static panel newPanel() throws Exception
    {
        panel p = new panel();
        // An empty task run with invokeAndWait returns only after everything queued earlier on the
        // EDT; it throws if called from the EDT itself.
        SwingUtilities.invokeAndWait(() -> { }); // the constructor adds its KeyboardInputs later on the EDT
        return p;
    }

    static void press(panel p, int key)
    {
        // Listeners are called directly, so each key is handled on the calling thread before this
        // returns.
        for (KeyListener l : p.getKeyListeners())
            l.keyPressed(new KeyEvent(p, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    static void release(panel p, int key)
    {
        for (KeyListener l : p.getKeyListeners())
            l.keyReleased(new KeyEvent(p, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    // holds the key for n updates of the loop, then lets it go
    static void hold(panel p, int key, int n)
    {
        press(p, key);
        for (int i = 0; i < n; i++)
            p.updateGame();
        release(p, key);
    }

    static BufferedImage paint(panel p)
    {
        // Same size as the 800x800 window.
        BufferedImage image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
        p.paintComponent(image.getGraphics());
        return image;
    }

    // top-left corner of everything painted in the colour, or null
    static Point find(BufferedImage image, int rgb)
    {
        Point corner = null;
        // Rows go top-down, so y is fixed at the first row with a hit while x keeps the smallest
        // column of any row: hits at 5,3 and 2,9 give 2,3.
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                if ((image.getRGB(x, y) & 0xFFFFFF) == rgb)
                    corner = corner == null ? new Point(x, y) : new Point(Math.min(x, corner.x), corner.y);
        return corner;
    }

    static Point sprite(panel p, int rgb)
    {
        return find(paint(p), rgb);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Polls every 10 ms and gives up after 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }
}
