package main;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

/**
 * Outlined rectangle that moves in 20-pixel steps and is held inside a fixed 1500x1000 area.
 */
public class Box extends Rectangle {
private final Color color;

            public Box(int x, int y, int width, int height, Color color) {
        super(x, y, width, height);
        this.color = color;
    }

    public void draw(Graphics g) {
        g.setColor(color);
        g.drawRect(x, y, width, height);
    }

    /**
     * This overrides Rectangle.move, so callers holding a plain Rectangle reference also get the
     * bounds check.
     */
    @Override
    public void move(int dx, int dy) {
        int newX = x + dx;
        int newY = y + dy;

        // Ensure the box stays within the boundaries
        if (newX >= 0 && newY >= 0 && newX + width <= 1500 && newY + height <= 1000) {
            x = newX;
            y = newY;
        }
    }

    /**
     * Each keyPressedPlayerN method reads only its own four keys. Any other key gives move(0, 0),
     * which leaves the box where it is.
     */
    public void keyPressedPlayer1(KeyEvent e) {
        int keyCode = e.getKeyCode();
        int dx = 0;
        int dy = 0;
        int speed = 20;

        // The if/else chain takes only one axis per event, so diagonal movement needs two separate
        // key events.
        if (keyCode == KeyEvent.VK_A) {
            dx = -speed;
        } else if (keyCode == KeyEvent.VK_D) {
            dx = speed;
        } else if (keyCode == KeyEvent.VK_W) {
            dy = -speed;
        } else if (keyCode == KeyEvent.VK_S) {
            dy = speed;
        }

        move(dx, dy);
    }

    public void keyPressedPlayer2(KeyEvent e) {
        int keyCode = e.getKeyCode();
        int dx = 0;
        int dy = 0;
        int speed = 20;

        if (keyCode == KeyEvent.VK_J) {
            dx = -speed;
        } else if (keyCode == KeyEvent.VK_L) {
            dx = speed;
        } else if (keyCode == KeyEvent.VK_I) {
            dy = -speed;
        } else if (keyCode == KeyEvent.VK_K) {
            dy = speed;
        }

        move(dx, dy);
    }

    public void keyPressedPlayer3(KeyEvent e) {
        int keyCode = e.getKeyCode();
        int dx = 0;
        int dy = 0;
        int speed = 20;

        if (keyCode == KeyEvent.VK_LEFT) {
            dx = -speed;
        } else if (keyCode == KeyEvent.VK_RIGHT) {
            dx = speed;
        } else if (keyCode == KeyEvent.VK_UP) {
            dy = -speed;
        } else if (keyCode == KeyEvent.VK_DOWN) {
            dy = speed;
        }

        move(dx, dy);
    }

    public void keyPressedPlayer4(KeyEvent e) {
        int keyCode = e.getKeyCode();
        int dx = 0;
        int dy = 0;
        int speed = 20;

        if (keyCode == KeyEvent.VK_V) {
            dx = -speed;
        } else if (keyCode == KeyEvent.VK_N) {
            dx = speed;
        } else if (keyCode == KeyEvent.VK_H) {
            dy = -speed;
        } else if (keyCode == KeyEvent.VK_B) {
            dy = speed;
        }

        move(dx, dy);
    }

    /**
     * The push direction comes from comparing top-left corners, not from the overlap depth. When
     * abs(dx) equals abs(dy), the vertical branch is taken, and the 1500x1000 bounds are not
     * checked here.
     */
    public void handleCollisionObstacle(Rectangle obstacle) {
        // Push the box out of the obstacle along the axis with the larger offset
        int dx = x - obstacle.x;
        int dy = y - obstacle.y;

        // Adjust the position based on the collision direction
        if (Math.abs(dx) > Math.abs(dy)) {
            // Horizontal collision
            if (dx > 0) {
                // Box is right of the obstacle, place it at the obstacle's right edge
                x = obstacle.x + obstacle.width;
            } else {
                // Box is left of the obstacle, place it at the obstacle's left edge
                x = obstacle.x - width;
            }
        } else {
            // Vertical collision
            if (dy > 0) {
                // Box is below the obstacle, place it at the obstacle's bottom edge
                y = obstacle.y + obstacle.height;
            } else {
                // Box is above the obstacle, place it at the obstacle's top edge
                y = obstacle.y - height;
            }
        }
    }

}
