/*
 * Runs a two-player bomb game on an 8 by 8 field of 64 px tiles that starts at pixel 144. The
 * constructor loads the images, lays out the crates and hidden pickups, and attaches keyboard
 * input. Each updateGame call advances both players' animation frame, chosen action and position,
 * pushing them out of crates, clamping them to the field and applying pickups. paintComponent
 * draws the field or, once a death flag is set, a full-window death image with the Play Again
 * button. bombTimer and bombTimer2 start a java.util.Timer per bomb whose task, after the fuse,
 * sets the death flag of any player in the bomb's cross-shaped strips and removes the crates in
 * them, sharing the crate list, death flags and bomb counters with the update and paint code from
 * its own thread.
 */
package main;

import inputs.KeyboardInputs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import utilz.Constants;
import utilz.Constants2;

/**
 * Listens only for its own Play Again button; actionPerformed ignores events from any other
 * source.
 */
public class panel extends JPanel implements ActionListener {
    /**
     * Player 1's step in pixels per moving updateGame call on each axis. Each speed pickup adds
     * 0.5, so one pickup doubles the start speed of 0.5 to 1.0.
     */
    double xSpeed = 0.5;
    double ySpeed = 0.5;
    double xSpeed2 = 0.5;
    double ySpeed2 = 0.5;
    /**
     * Player 1's collision rectangle, built by startGameBoxes from boxDeltaX and boxDeltaY. Crate
     * pushes, pickups and blast hits all test this rectangle, while the sprite is drawn at xDelta
     * and yDelta.
     */
    private Box player1;
    private Box player2;

    public List<Rectangle> walls;

    public List<obstacleClass> obstacle;
    /**
     * The destructible crates, which also block movement in updatePos and updatePos2.
     * startGameBoxes replaces the list each round, and bomb tasks remove from it when they go off.
     */
    public List<Rectangle> squares;

    private boolean bombActive = false;
    /**
     * The 32 by 32 area at the bomb's corner, set on each drop and nulled when the bomb goes off.
     */
    private Rectangle bombExplosion;
    private boolean bombActive2 = false;
    private Rectangle bombExplosion2;
    /**
     * Horizontal and vertical blast strips of player 1's latest bomb. They are null before the
     * first drop and again after any of this player's bombs goes off, which the null checks in
     * updatePos rely on.
     */
    private Rectangle bombRangeh;
    private Rectangle bombRangev;
    /**
     * Crates gathered for player 1's latest bomb. A pending bombTask keeps its own reference, so a
     * new drop replacing this field does not change which crates an earlier bomb removes.
     */
    private CopyOnWriteArrayList<Rectangle> squaresWithinBombRange;
    private Rectangle bombRangeh2;
    private Rectangle bombRangev2;
    private CopyOnWriteArrayList<Rectangle> squaresWithinBombRange2;

    /**
     * Top-left pixel of the bomb image for each player's latest drop; only one bomb image per
     * player is drawn, at this spot.
     */
    int bombX ;
    int bombY ;
    int bombY2;
    int bombX2;

    boolean horizontalCol = false;
    boolean verticalCol = false;

    /**
     * Player 1's sprite position, starting at the top-left corner of the field. The clamps in
     * updatePos keep it between 144 and 601 on both axes.
     */
    private float xDelta = 144f, yDelta = 144f;
    /**
     * Hitbox position kept as floats so 0.5-pixel steps accumulate before being truncated into
     * player1. It starts 25 px right of and 7 px below the sprite, but every crate push and border
     * clamp writes the same value into both, after which they coincide.
     */
    private float boxDeltaX = xDelta + 25f, boxDeltaY = yDelta + 7f;

    /**
     * Player 2 starts near the bottom-right corner, at 600, 600.
     */
    private float xDelta2 = 600f, yDelta2 = 600f;
    private float boxDeltaX2 = xDelta2 + 25f, boxDeltaY2 = yDelta2 + 7f;

    private float xTemp = 144, yTemp = 144;
    /**
     * True while player 1 has a bomb to draw. bombTimer sets it and each bombTask recomputes it
     * from bombAmountP; volatile since Timer threads write it while the paint reads it.
     */
    public volatile boolean bombDrop = false;
    /**
     * Set with each drop and cleared by the next paint that sees it while bombAmountP is within
     * bombAmount, so the drop is logged once.
     */
    volatile boolean bombDropTemp = false;

    public volatile boolean bombDrop2 = false;
    volatile boolean bombDropTemp2 = false;

    volatile boolean bombBoom = false;

    /**
     * Blast reach multiplier: each strip is 140 times this long and starts 55 times this before
     * the bomb's corner. Each bomb size pickup raises it by one.
     */
    public int bombSize = 1;
    public int bombSize2 = 1;

    /**
     * Each drop and each blast makes a new Timer and stores it here, so these hold only the
     * latest. Every task copies its own Timer when it is built and cancels that one.
     */
    Timer bombTimer;
    Timer bombExplosionTimer;

    Timer bombTimer2;
    Timer bombExplosionTimer2;

    /**
     * bombAmountP counts player 1's bombs dropped but not yet gone off: bombTimer adds one and
     * bombTask takes one off. bombAmount is player 1's limit, starting at 2; player 2 starts with
     * a limit of 1, and its amount pickup adds 6.
     */
    public int bombAmount = 2;
    public int bombAmountP = 0;
    public int bombAmount2 = 1;
    public int bombAmountP2 = 0;

    /**
     * True for one second after a blast, from bombExplosionTimer until its task clears it.
     */
    boolean bombExploded = false;
    boolean bombExploded2 = false;

    // written by the bomb tasks on their Timer threads and read by paintComponent
    volatile boolean deadPlayer1 = false;
    volatile boolean deadPlayer2 = false;

    // Play Again raises the round. A bomb dropped in an earlier round does nothing when it fires.
    volatile int round = 0;

    Rectangle verticalHitbox;
    Rectangle horizontalHitbox;

    /**
     * Loaded once by importImg from classpath resources; an image whose read threw IOException
     * stays null.
     */
    private BufferedImage grass, wood, stone, puB, puS, puA, Bomb, deathScreenRed, deathScreenBlue;

    /**
     * loadAnimations cuts each sheet into a 3 by 6 grid of frames, which paintComponent indexes as
     * [playerAction][aniIndex].
     */
    private BufferedImage img, img2;
    private BufferedImage[][] animations, animations2;
    /**
     * aniTick counts updateGame calls; every aniSpeed of them (30 at the start), aniIndex advances
     * one frame.
     */
    private int aniTick, aniIndex, aniSpeed = 30;
    private int aniTick2, aniIndex2, aniSpeed2 = 30;
    /**
     * IDLE (9) is the not-moving action and -1 means no direction yet. paintComponent maps IDLE
     * to row 2, frame 1.
     */
    private int playerAction = Constants.PlayerConstants.IDLE, playerDir = -1;
    private boolean moving = false;

    private int playerAction2 = Constants2.PlayerConstants2.IDLE2, playerDir2 = -1;
    private boolean moving2 = false;

    /**
     * Pickup areas placed on crate cells by startGameBoxes. Collecting one zeroes it to (0, 0, 0,
     * 0), and a Rectangle with no width or height intersects nothing, so each can be taken once
     * per round, by whichever player touches it first.
     */
    Rectangle speedPowerUp;
    Rectangle bombSizePowerUp;
    Rectangle bombAmountPowerUp;
    Rectangle speedPowerUp2;
    /**
     * Stays 0 until an up walk has made its first jump to frame 2. Every other action resets it,
     * so the next up walk jumps again.
     */
    int count = 0;
    int count2 = 0;

    private JButton play;

    /**
     * The order matters: loadAnimations cuts frames from the sheets that importImg read, and
     * startGameBoxes must build player1, player2 and squares before any update or paint uses them.
     */
    public panel() { // constructor
        importImg(); // loads the animation sprites/images
        loadAnimations(); // splits the images into sub-images for sprite animations
        requestFocus(); // ensures the panel is focused to receive keyboard inputs
        setPanelSize(); // sets the size of the panel
        startGameBoxes(); // sets up walls, crates, power-ups and player hitboxes
        createButtons(); // creates the "Play Again" button

        // Attach keyboard inputs to the panel on the Swing event dispatch thread
        SwingUtilities.invokeLater(() -> {
            addKeyListener(new KeyboardInputs(this)); // adds keyboard input listener to the panel
        });
    }


    private void createButtons() { // header for the createButtons method, which creates and sets up buttons
        play = new JButton(); // creates a new button object named "play"
        play.setIcon(new ImageIcon(getClass().getResource("/playAgain.png"))); // sets an icon image for the button labeled "playAgain"
        // The button is not added here: paintComponent adds it while a death screen is shown, and
        // restartGame removes it.
        play.setBounds(50, 500, 350, 70); // sets the position and size of the button (x, y, width, height)
        play.addActionListener(this); // adds an ActionListener to the button to detect when it is clicked
        play.setBorderPainted(false); // removes the border around the button for a cleaner appearance
    } // end of createButtons method


    /**
     * Button events arrive on the Swing event thread, so restartGame runs there too.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Check if the "play" button was clicked
        if (e.getSource() == play){
            restartGame();
        }
    }


    // Restarts the game by resetting all variables and game entities
    private void restartGame() {
        // Reset player movement variables
        xSpeed = 0.5;
        ySpeed = 0.5;
        xSpeed2 = 0.5;
        ySpeed2 = 0.5;

        // Reset bomb-related variables and positions
        bombActive = false;
        bombActive2 = false;
        bombX = 0;
        bombY = 0;
        bombX2 = 0;
        bombY2 = 0;

        // Reset player positions and delta values
        xDelta = 144;
        yDelta = 144;
        boxDeltaX = xDelta + 25f;
        boxDeltaY = yDelta + 7f;
        xDelta2 = 600;
        yDelta2 = 600;
        boxDeltaX2 = xDelta2 + 25f;
        boxDeltaY2 = yDelta2 + 7f;

        // Reset bomb and power-up properties
        bombDrop = false;
        bombDropTemp = false;
        bombDrop2 = false;
        bombDropTemp2 = false;
        bombBoom = false;
        bombSize = 1;
        bombSize2 = 1;
        bombAmount = 2;
        bombAmountP = 0;
        bombAmount2 = 1;
        bombAmountP2 = 0;

        // Reset explosion and game states
        bombExploded = false;
        bombExploded2 = false;
        deadPlayer1 = false;
        deadPlayer2 = false;
        round++;

        // The reset above must come first, since startGameBoxes builds the new hitboxes from
        // boxDeltaX and boxDeltaY. The old list is emptied, then startGameBoxes assigns a fresh
        // crate list, rolls new pickup cells and creates new pickup rectangles, which brings back
        // any that were taken.
        deleteAllBoxes();
        // Takes the Play Again button off until the next death screen adds it again.
        remove(play);
        startGameBoxes();
        repaint();
    }

    /**
     * Empties the current list in place, so anything holding this same list instance sees it empty
     * as well.
     */
    public void deleteAllBoxes() {
        squares.clear();
    }


    /**
     * Frame (i, j) is the 500 by 500 area at x = i * 514, y = j * 512. Each sheet must therefore
     * be at least 5 * 514 + 500 = 3070 px wide and 2 * 512 + 500 = 1524 px tall, or getSubimage
     * throws.
     */
    private void loadAnimations() {
        animations = new BufferedImage[3][6];

        for (int j = 0; j < animations.length; j++)
            for (int i = 0; i < animations[j].length; i++)
                animations[j][i] = img.getSubimage(i * 514, j * 512, 500, 500);

        animations2 = new BufferedImage[3][6];

        for (int j = 0; j < animations2.length; j++)
            for (int i = 0; i < animations2[j].length; i++)
                animations2[j][i] = img2.getSubimage(i * 514, j * 512, 500, 500);
    }

    /**
     * Each image is read in its own try block and its stream is closed in finally. An IOException
     * on one image is printed and leaves that field null, and the rest still load.
     */
    private void importImg() {
        InputStream is = getClass().getResourceAsStream("/blueWalking.png");
        InputStream is2 = getClass().getResourceAsStream("/redWalking.png");
        InputStream is3 = getClass().getResourceAsStream("/Grass block 64.png");
        InputStream is4 = getClass().getResourceAsStream("/Box 64.png");
        InputStream is5 = getClass().getResourceAsStream("/stone 64.png");
        InputStream is6 = getClass().getResourceAsStream("/Speed power up 64.png");
        InputStream is7 = getClass().getResourceAsStream("/Bomb extra 64.png");
        InputStream is8 = getClass().getResourceAsStream("/Strength power up 64.png");
        InputStream is9 = getClass().getResourceAsStream("/New Piskel (1).png");
        InputStream is10 = getClass().getResourceAsStream("/deathScreenRed.png");
        InputStream is11 = getClass().getResourceAsStream("/deathScreenBlue.png");


        try {
            img = ImageIO.read(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            Bomb = ImageIO.read(is9);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is9.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // loads the sprites.
        try {
            img2 = ImageIO.read(is2);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            wood = ImageIO.read(is4);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is4.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            grass = ImageIO.read(is3);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is3.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            stone = ImageIO.read(is5);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is5.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            puA = ImageIO.read(is7);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is7.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            puS = ImageIO.read(is6);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is6.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            puB = ImageIO.read(is8);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is8.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            deathScreenRed = ImageIO.read(is10);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is10.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            deathScreenBlue = ImageIO.read(is11);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is11.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPanelSize() { // a method that sets the size of the panel.
        Dimension size = new Dimension(game.GAME_WIDTH, game.GAME_HEIGHT); // Dimension object
        setPreferredSize(size); // sets the size with specified dimensions.
    }

    /**
     * Stores the direction code and sets moving, so the next updateGame both picks a walking
     * action and moves player 1.
     */
    public void setDirection(int playerDir) { // sets the direction player 1 moves in.
        this.playerDir = playerDir;
        moving = true; // moves the player when the key is clicked.
    }

    public void setDirection2(int playerDir2) { // sets the direction player 2 moves in.
        this.playerDir2 = playerDir2;
        moving2 = true; // moves the player when the key is clicked.
    }

    public void setMoving2(boolean moving2) { // sets whether the player moves or not.
        this.moving2 = moving2;
    }

    /**
     * Passing false stops movement and makes setAnimation pick IDLE on the next update.
     */
    public void setMoving(boolean moving) { // sets whether the player moves or not.
        this.moving = moving;
    }

    /**
     * Runs before setAnimation in updateGame, so it works on the action left by the previous
     * update or by paintComponent's remapping. The frame advances only when aniTick reaches
     * aniSpeed, then wraps according to the action.
     */
    private void updateAnimationTick() { // updates the animation ticks for movement.
        aniTick++;
        if (aniTick >= aniSpeed) {
            aniTick = 0;
            aniIndex++;
            // An up walk cycles frames 2 and 3. Starting from frame 0, the first advance gives 1,
            // and since count is 0 it jumps to 2 and sets count; later advances go to 3, then 4,
            // which wraps back to 2.
            if (playerAction == Constants.PlayerConstants.GOINGUP) {
                if (aniIndex >= 4)
                    aniIndex = 2;
                else {
                    if (count == 0) {
                        aniIndex = 2;
                        count =1;
                    }

                }

            } else if (playerAction == Constants.PlayerConstants.GOINGDOWN) {
                // A down walk alternates frames 0 and 1.
                if (aniIndex >= 2)
                    aniIndex = 0;
            } else {
                // Other actions wrap at the frame count Constants gives for them.
                if (aniIndex >= Constants.PlayerConstants.GetSpriteAmount(playerAction))
                    aniIndex = 0;
            }

        }
    }

    /**
     * Same frame rules as updateAnimationTick, for player 2 with its own tick, index and count.
     */
    private void updateAnimationTick2() { // updates the animation ticks for movement.
        aniTick2++;
        if (aniTick2 >= aniSpeed2) {
            aniTick2 = 0;
            aniIndex2++;
            if (playerAction2 == Constants2.PlayerConstants2.GOINGUP2) {
                if (aniIndex2 >= 4)
                    aniIndex2 = 2;
                else {
                    if (count2 == 0) {
                        aniIndex2 = 2;
                        count2 =1;
                    }

                }

            } else if (playerAction2 == Constants2.PlayerConstants2.GOINGDOWN2) {
                if (aniIndex2 >= 2)
                    aniIndex2 = 0;
            } else {
                if (aniIndex2 >= Constants2.PlayerConstants2.GetSpriteAmount2(playerAction2))
                    aniIndex2 = 0;
            }
        }
    }


    /**
     * Maps the held direction to an action row. A direction code that matches no case leaves
     * playerAction as it was, and every action except up clears count.
     */
    private void setAnimation() { // animates the player characters in 4 directions
        if (moving) { // Runs code only when the character is moving.
            switch (playerDir) {
                case Constants.Directions.LEFT: {
                    playerAction = Constants.PlayerConstants.RUNNINGLEFT; // left
                    count = 0;
                    break;
                }

                case Constants.Directions.UP: {
                    playerAction = Constants.PlayerConstants.GOINGUP; // up
                    break;
                }
                case Constants.Directions.RIGHT: {
                    playerAction = Constants.PlayerConstants.RUNNINGRIGHT; // right
                    count = 0;
                    break;
                }

                case Constants.Directions.DOWN: {
                    playerAction = Constants.PlayerConstants.GOINGDOWN; // walk forward
                    count = 0;
                    break;
                }
            }
        } else {
            playerAction = Constants.PlayerConstants.IDLE; // do nothing
            count = 0;
        }
    }

    /**
     * Same mapping as setAnimation, for player 2's direction codes.
     */
    private void setAnimation2() { // animates the player characters in 4 directions
        if (moving2) { // Runs code only when the character is moving.
            switch (playerDir2) {
                case Constants2.Directions2.LEFT2: {
                    playerAction2 = Constants2.PlayerConstants2.RUNNINGLEFT2; // left
                    count2 = 0;
                    break;
                }

                case Constants2.Directions2.UP2: {
                    playerAction2 = Constants2.PlayerConstants2.GOINGUP2; // up
                    break;
                }
                case Constants2.Directions2.RIGHT2: {
                    playerAction2 = Constants2.PlayerConstants2.RUNNINGRIGHT2; // right
                    count2 = 0;
                    break;
                }

                case Constants2.Directions2.DOWN2: {
                    playerAction2 = Constants2.PlayerConstants2.GOINGDOWN2; // walk forward
                    count2 = 0;
                    break;
                }
            }
        } else {
            playerAction2 = Constants2.PlayerConstants2.IDLE2; // do nothing
            count2 = 0;
        }
    }


    /**
     * Moves the sprite position, and through changeXDelta or changeYDelta the hitbox, by the
     * speed. It then pushes the hitbox out of crates, clamps it to the field, gathers crates for
     * the latest bomb and applies pickups. Nothing happens while moving is false.
     */
    private void updatePos() { // handles character movement, player collisions, power up collisions, etc.
        if (moving) { // Runs code only when the character is moving.
            switch (playerDir) {
                case Constants.Directions.LEFT: // left
                    xDelta -= xSpeed;
                    changeXDelta(-xSpeed);
                    break;
                case Constants.Directions.UP: // up
                    yDelta -= ySpeed;
                    changeYDelta(-ySpeed);
                    break;
                case Constants.Directions.RIGHT: // right
                    xDelta += xSpeed;
                    changeXDelta(xSpeed);
                    break;
                case Constants.Directions.DOWN: // down
                    yDelta += xSpeed;
                    changeYDelta(ySpeed);
                    break;
            }


            // the box intersections
            for (Rectangle square : squares) {
                // For each overlapping crate, a horizontal push applies when the hitbox's top lies
                // within the crate's height, then a vertical push applies when its left edge lies
                // within the crate's width. Both can apply for one crate, and each uses the
                // hitbox's own size as the offset.
                if (player1.intersects(square)) {
                    if (player1.y >= square.y && (player1.y <= square.y + square.height)) {
                        // Example with a 64-wide hitbox at x 210 and its top at y 272, touching a
                        // crate at 272, 272: the top lies within 272 to 336 and 210 is not past
                        // 272, so x becomes 272 - 64 = 208. The vertical test then fails because
                        // 208 is less than 272.
                        if (player1.x <= square.x) {
                            xDelta = square.x - player1.width; // Adjust position to the left of the square
                            boxDeltaX = square.x - player1.width;
                            player1.x = (int) boxDeltaX;
                        } else {
                            xDelta = square.x + player1.width; // Adjust position to the right of the square
                            boxDeltaX = square.x + player1.width;
                            player1.x = (int) boxDeltaX;

                        }

                    }
                    if (player1.x >= square.x && (player1.x <= square.x + square.width)) {
                        if (player1.y >= square.y){
                            yDelta = square.y + player1.height; // Adjust position below the square
                            boxDeltaY = square.y + player1.height;
                            player1.y = (int) boxDeltaY;
                        }

                        else {
                            yDelta = square.y - player1.height; // Adjust position above the square
                            boxDeltaY = square.y - player1.height;
                            player1.y = (int) boxDeltaY;

                        }

                    }
                }

            }
            // The clamps test the sprite position but write the same value into all three
            // positions, keeping player 1 between 144 and 601 on each axis.
            if (xDelta < 144) { // Checks for collisions with walls
                xDelta = 144;
                boxDeltaX = 144;
                player1.x = 144;

            }
            if (yDelta < 144) { // Checks for collisions with walls
                yDelta = 144;
                boxDeltaY = 144;
                player1.y = 144;
            }
            if (yDelta > 601) { // Checks for collisions with walls
                yDelta = 601;
                boxDeltaY = 601;
                player1.y = 601;
            }
            if (xDelta > 601) { // Checks for collisions with walls
                xDelta = 601;
                boxDeltaX = 601;
                player1.x = 601;
            }
            // While moving, the crates in the latest bomb's strips are gathered, each once, also
            // one hit by both strips. bombTask gathers them again when the bomb goes off. While
            // the ranges are null (no live bomb), nothing is added.
            for (Rectangle square : squares) {
                if (bombRangeh != null && bombRangeh.intersects(square)) {
                    squaresWithinBombRange.addIfAbsent(square);
                }
                if (bombRangev != null && bombRangev.intersects(square)) {
                    squaresWithinBombRange.addIfAbsent(square);
                }
            }
            powerUpsCollision();

        }

    }





    /**
     * Same steps as updatePos for player 2. Its crate pushes write the int result straight into
     * player2, and its strips feed squaresWithinBombRange2.
     */
    private void updatePos2() { // handles character movement, player collisions, power up collisions, etc.
        if (moving2) { // Runs code only when the character is moving.
            switch (playerDir2) {
                case Constants2.Directions2.LEFT2: // left
                    xDelta2 -= xSpeed2;
                    changeXDelta2(-xSpeed2);
                    break;
                case Constants2.Directions2.UP2: // up
                    yDelta2 -= ySpeed2;
                    changeYDelta2(-ySpeed2);
                    break;
                case Constants2.Directions2.RIGHT2: // right
                    xDelta2 += xSpeed2;
                    changeXDelta2(xSpeed2);
                    break;
                case Constants2.Directions2.DOWN2: // down
                    yDelta2 += xSpeed2;
                    changeYDelta2(ySpeed2);
                    break;
            }


            // the box intersections
            for (Rectangle square : squares) {
                if (player2.intersects(square)) {
                    if (player2.y >= square.y && (player2.y <= square.y + square.height)) {
                        if (player2.x <= square.x) {
                            xDelta2 = square.x - player2.width; // Adjust position to the left of the square
                            boxDeltaX2 = square.x - player2.width;
                            player2.x = square.x - player2.width;
                        } else {
                            xDelta2 = square.x + player2.width; // Adjust position to the right of the square
                            boxDeltaX2 = square.x + player2.width;
                            player2.x = square.x + player2.width;

                        }

                    }
                    if (player2.x >= square.x && (player2.x <= square.x + square.width)) {
                        if (player2.y >= square.y){
                            yDelta2 = square.y + player2.height; // Adjust position below the square
                            boxDeltaY2 = square.y + player2.height;
                            player2.y = square.y + player2.height;
                        }

                        else {
                            yDelta2 = square.y - player2.height; // Adjust position above the square
                            boxDeltaY2 = square.y - player2.height;
                            player2.y = square.y - player2.height;

                        }

                    }
                }

            }
            if (xDelta2 < 144) { // Checks for collisions with walls
                xDelta2 = 144;
                boxDeltaX2 = 144;
                player2.x = 144;

            }
            if (yDelta2 < 144) { // Checks for collisions with walls
                yDelta2 = 144;
                boxDeltaY2 = 144;
                player2.y = 144;
            }
            if (yDelta2 > 601) { // Checks for collisions with walls
                yDelta2 = 601;
                boxDeltaY2 = 601;
                player2.y = 601;
            }
            if (xDelta2 > 601) { // Checks for collisions with walls
                xDelta2 = 601;
                boxDeltaX2 = 601;
                player2.x = 601;
            }
            for (Rectangle square : squares) {
                if (bombRangeh2 != null && bombRangeh2.intersects(square)) {
                    squaresWithinBombRange2.addIfAbsent(square);
                }
                if (bombRangev2 != null && bombRangev2.intersects(square)) {
                    squaresWithinBombRange2.addIfAbsent(square);
                }
            }
            powerUpsCollision2();
        }
    }
    /**
     * One simulation step for both players: animation tick, then action, then movement. Speeds and
     * aniSpeed are counted per call, so the caller's call rate sets how fast the game runs.
     */
    public void updateGame() { // Combines the update methods of both players.
        updateAnimationTick(); // updates player 1
        setAnimation();
        updatePos();
        // Runs again here whether or not player 1 is moving, so a pickup under a standing hitbox
        // is still collected. Player 2's pickups are checked only inside updatePos2, while moving.
        powerUpsCollision();
        updateAnimationTick2(); // updates player 2
        setAnimation2();
        updatePos2();
    }

    @Override
    public void paintComponent(Graphics g) { // renders the game
        super.paintComponent(g); // returns drawing controls to the panel.
        // Draws the field only while both players are alive; otherwise the else branch shows a
        // death screen.
        if(!(deadPlayer1) && !(deadPlayer2)) {
            int tileSize = 64;
            // Draw the floor using the grass image

            for (int row = 0; row < 8; row++) {
                // The grass covers x and y from 144 to 656, eight 64 px tiles each way.
                int ytil = 144;
                int xtil = 144;
                for (int col = 0; col < 8; col++) {
                    g.drawImage(grass, xtil + col * tileSize, ytil + row * tileSize, null);

                }

            }

            // stone border around the field
            g.drawImage(stone, 80, 80, null);
            // Top row of the border at y 80, running from x 80 to 656, one tile outside the field.
            g.drawImage(stone, 144, 80, null);
            g.drawImage(stone, 208, 80, null);
            g.drawImage(stone, 272, 80, null);
            g.drawImage(stone, 336, 80, null);
            g.drawImage(stone, 400, 80, null);
            g.drawImage(stone, 464, 80, null);
            g.drawImage(stone, 528, 80, null);
            g.drawImage(stone, 592, 80, null);
            g.drawImage(stone, 656, 80, null);
            // Bottom row at y 656, followed by the left column at x 80 and the right column at x
            // 656 for rows 144 to 592.
            g.drawImage(stone, 80, 656, null);
            g.drawImage(stone, 144, 656, null);
            g.drawImage(stone, 208, 656, null);
            g.drawImage(stone, 272, 656, null);
            g.drawImage(stone, 336, 656, null);
            g.drawImage(stone, 400, 656, null);
            g.drawImage(stone, 464, 656, null);
            g.drawImage(stone, 528, 656, null);
            g.drawImage(stone, 592, 656, null);
            g.drawImage(stone, 656, 656, null);
            g.drawImage(stone, 80, 144, null);
            g.drawImage(stone, 80, 208, null);
            g.drawImage(stone, 80, 272, null);
            g.drawImage(stone, 80, 336, null);
            g.drawImage(stone, 80, 400, null);
            g.drawImage(stone, 80, 464, null);
            g.drawImage(stone, 80, 528, null);
            g.drawImage(stone, 80, 592, null);
            g.drawImage(stone, 656, 144, null);
            g.drawImage(stone, 656, 208, null);
            g.drawImage(stone, 656, 272, null);
            g.drawImage(stone, 656, 336, null);
            g.drawImage(stone, 656, 400, null);
            g.drawImage(stone, 656, 464, null);
            g.drawImage(stone, 656, 528, null);
            g.drawImage(stone, 656, 592, null);


            // draw distructable
            for (Rectangle square : squares) {
                g.drawImage(wood, square.x, square.y, null);
            }


            // draw powerups
            g.drawImage(puS, speedPowerUp.x, speedPowerUp.y, null);
                g.drawImage(puA, bombAmountPowerUp.x, bombAmountPowerUp.y, null);
            g.drawImage(puB, bombSizePowerUp.x, bombSizePowerUp.y, null);
                g.drawImage(puS, speedPowerUp2.x, speedPowerUp2.y, null);

            //updates the player pictures in the window
            if (playerAction == Constants.PlayerConstants.GOINGDOWN) {
                // GOINGDOWN (3) is drawn with row 2, since no fourth row was loaded.
                playerAction = Constants.PlayerConstants.GOINGUP;
            }
            // IDLE means not moving. It is shown as frame 1 of row 2 as a standing pose.
            if (playerAction == Constants.PlayerConstants.IDLE) {
                playerAction = Constants.PlayerConstants.GOINGUP;
                aniIndex = 1;
            }

            // The sprite is scaled to 96 by 60 px and drawn at the sprite position, not at the
            // hitbox. The remapping above changes playerAction itself, so the next
            // updateAnimationTick sees GOINGUP.
            g.drawImage(animations[playerAction][aniIndex], (int) xDelta, (int) yDelta, 96, 60, null);



            if (playerAction2 == Constants2.PlayerConstants2.GOINGDOWN2) {
                playerAction2 = Constants2.PlayerConstants2.GOINGUP2;
            }
            if (playerAction2 == Constants2.PlayerConstants2.IDLE2) {
                playerAction2 = Constants2.PlayerConstants2.GOINGUP2;
                aniIndex2 = 1;
            }

            // Player 2 uses the same remapping and is drawn at its own sprite position.
            g.drawImage(animations2[playerAction2][aniIndex2], (int) xDelta2, (int) yDelta2, 96, 60, null);


            //draws the hitboxes
            g.drawRect(player1.x, player1.y, 40, 40);
            g.drawRect(player2.x, player2.y, 40, 40);

            //draws the bombs
            if (bombDrop) {
                // If bombAmountP exceeds bombAmount, the flag stays set and nothing is logged; the
                // bomb is drawn either way.
                if (bombDropTemp && bombAmountP <= bombAmount) {

                    bombDropTemp = false;
                    System.out.println("bombDropped");

                }
                g.drawImage(Bomb, bombX, bombY, null);

            }
            if (bombDrop2){
                g.drawImage(Bomb, bombX2, bombY2, null);

            }
        }
        else{
            // The button is added on every death-screen paint; adding a component that is already
            // in this panel only moves it within the panel.
            if(deadPlayer1){
                // Player 1 is blue and player 2 red, so each death shows the screen in its colour.
                g.drawImage(deathScreenBlue, 0, 0, game.GAME_WIDTH, game.GAME_HEIGHT, null);
                add(play);
            }
            // If both flags are set, the red screen is painted second and covers the blue one.
            if(deadPlayer2){
                g.drawImage(deathScreenRed, 0, 0, game.GAME_WIDTH, game.GAME_HEIGHT, null);
                add(play);
            }
        }
    }


    /**
     * Places player 1's bomb and its strips, then schedules the blast after delay seconds. No
     * limit is checked here; bombAmountP rises on every call.
     */
    public void bombTimer(int delay) {
        bombX = player1.x + player1.width / 2 - 12; // Adjust for bomb size
        bombY = player1.y + player1.height / 2 - 12;
        bombExplosion = new Rectangle(bombX, bombY, 32, 32); // Adjust for bomb size
        // Worked example with a 64 by 64 hitbox at 169, 151 and bombSize 1: bombX = 169 + 32 - 12
        // = 189 and bombY = 171. The horizontal strip then spans x 134 to 274 at y 181 to 191, and
        // the vertical one spans x 199 to 209, y 116 to 256.
        bombRangeh = new Rectangle(bombX - (bombSize * 55), bombY + 10, bombSize * 140, 10);
        bombRangev = new Rectangle(bombX + 10, bombY - (bombSize * 55), 10, bombSize * 140);
        bombActive = true;
        // A fresh list is started for each bomb. The crates it will destroy are gathered into it
        // by updatePos while the player moves, and by bombTask when it goes off.
        squaresWithinBombRange = new CopyOnWriteArrayList<>();
        bombDrop = true;
        bombDropTemp = true;
        bombAmountP++;
        // The task must be created after the strips, list and timer are assigned, since its field
        // initializers copy them when it is built.
        bombTimer = new Timer();
        bombTimer.schedule(new bombTask(), delay * 1000); // delay in seconds, converted to milliseconds
    }

    /**
     * This runs on the Timer thread, not the Swing thread. The death flags and the squares list it
     * changes are read by paintComponent and updatePos. Each task keeps its own bomb's strips,
     * crate list, timer and round, because a second drop replaces the panel's.
     */
    class bombTask extends TimerTask {
        private final Rectangle bombRangeh = panel.this.bombRangeh, bombRangev = panel.this.bombRangev;
        private final CopyOnWriteArrayList<Rectangle> squaresWithinBombRange = panel.this.squaresWithinBombRange;
        private final Timer bombTimer = panel.this.bombTimer;
        /**
         * Captures the round at drop time for the stale check in run.
         */
        private final int bombRound = round;

        @Override
        public void run() {
            if (bombRound != round) { // dropped before Play Again
                bombTimer.cancel();
                return;
            }
            // This bomb leaves the count before the blast work, so bombDrop turns false only when
            // none of player 1's other bombs is pending.
            bombAmountP--;
            // A later bomb of this player may still be live, and it stays drawn.
            bombDrop = bombAmountP > 0;
            // The explosion flag is started first. The hit tests that follow use this bomb's own
            // strips, which stay set after the panel's are nulled below.
            bombExplosionTimer(1);
            // A player in either strip dies, the bomb's owner included; a hit on both players in
            // one blast sets both flags.
            if (bombRangeh.intersects(player1)) {
                deadPlayer1 = true;

            }
            if (bombRangev.intersects(player1)) {
                deadPlayer1 = true;

            }
            if (bombRangeh.intersects(player2)) {
                deadPlayer2 = true;

            }
            if (bombRangev.intersects(player2)) {
                deadPlayer2 = true;

            }

            // The crates in the strips are gathered here too, so they go even if the player
            // stood still for the whole fuse.
            for (Rectangle square : squares) {
                if (bombRangeh.intersects(square) || bombRangev.intersects(square)) {
                    squaresWithinBombRange.addIfAbsent(square);
                }
            }

            // Reset variables
            bombActive = false;
            bombExplosion = null;
            panel.this.bombRangeh = null;
            panel.this.bombRangev = null;
            // Removes the gathered crates in one call. On a copy-on-write list, any loop already
            // walking squares keeps its old snapshot.
            squares.removeAll(squaresWithinBombRange);

            // Stop the timer
            bombTimer.cancel();
        }
    }
    /**
     * Same steps as bombTimer for player 2, with its own strips, list, counter and timer.
     */
    public void bombTimer2(int delay) {
        bombX2 = player2.x + player2.width / 2 - 12; // Adjust for bomb size
        bombY2 = player2.y + player2.height / 2 - 12;
        bombExplosion2 = new Rectangle(bombX2, bombY2, 32, 32); // Adjust for bomb size
        bombRangeh2 = new Rectangle(bombX2 - (bombSize2 * 55), bombY2 + 10, bombSize2 * 140, 10);
        bombRangev2 = new Rectangle(bombX2 + 10, bombY2 - (bombSize2 * 55), 10, bombSize2 * 140);
        bombActive2 = true;
        squaresWithinBombRange2 = new CopyOnWriteArrayList<>();
        bombDrop2 = true;
        bombDropTemp2 = true;
        bombAmountP2++;
        bombTimer2 = new Timer();
        bombTimer2.schedule(new bombTask2(), delay * 1000); // delay in seconds, converted to milliseconds
    }

    /**
     * Same as bombTask for player 2's bomb. Its strips can set either player's death flag, and its
     * blast nulls only player 2's strip fields.
     */
    class bombTask2 extends TimerTask {
        private final Rectangle bombRangeh2 = panel.this.bombRangeh2, bombRangev2 = panel.this.bombRangev2;
        private final CopyOnWriteArrayList<Rectangle> squaresWithinBombRange2 = panel.this.squaresWithinBombRange2;
        private final Timer bombTimer2 = panel.this.bombTimer2;
        private final int bombRound = round;

        @Override
        public void run() {
            if (bombRound != round) { // dropped before Play Again
                bombTimer2.cancel();
                return;
            }
            bombAmountP2--;
            bombDrop2 = bombAmountP2 > 0;
            bombExplosionTimer2(1);
            if (bombRangeh2.intersects(player1)) {
                deadPlayer1 = true;

            }
            if (bombRangev2.intersects(player1)) {
                deadPlayer1 = true;

            }
            if (bombRangeh2.intersects(player2)) {
                deadPlayer2 = true;

            }
            if (bombRangev2.intersects(player2)) {
                deadPlayer2 = true;

            }

            for (Rectangle square : squares) {
                if (bombRangeh2.intersects(square) || bombRangev2.intersects(square)) {
                    squaresWithinBombRange2.addIfAbsent(square);
                }
            }

            // Reset variables
            bombActive2 = false;
            bombExplosion2 = null;
            panel.this.bombRangeh2 = null;
            panel.this.bombRangev2 = null;
            squares.removeAll(squaresWithinBombRange2);

            // Stop the timer
            bombTimer2.cancel();
        }
    }


    /**
     * Holds bombExploded true for delay seconds. Each call replaces the field's Timer, and the
     * task it creates keeps that Timer to cancel.
     */
    public void bombExplosionTimer(int delay) {
        bombExploded = true;
        bombExplosionTimer = new Timer();
        bombExplosionTimer.schedule(new bombExplosionTask(), delay * 1000);
    }

    class bombExplosionTask extends TimerTask {
        // its own bomb's timer, which a later blast replaces in the field
        private final Timer bombExplosionTimer = panel.this.bombExplosionTimer;

        @Override
        public void run() {
            bombExploded = false;
            // Stop the timer
            bombExplosionTimer.cancel();


        }
    }

    /**
     * Same as bombExplosionTimer, for player 2's bombExploded2.
     */
    public void bombExplosionTimer2(int delay) {
        bombExploded2 = true;
        bombExplosionTimer2 = new Timer();
        bombExplosionTimer2.schedule(new bombExplosionTask2(), delay * 1000);
    }

    class bombExplosionTask2 extends TimerTask {
        private final Timer bombExplosionTimer2 = panel.this.bombExplosionTimer2;

        @Override
        public void run() {
            bombExploded2 = false;
            // Stop the timer
            bombExplosionTimer2.cancel();


        }
    }

    /**
     * Adds to the float hitbox coordinate and truncates it into player1. Example at speed 0.5 from
     * 151.0: one call gives 151.5, still y 151; the next gives 152.0 and y 152, so the hitbox
     * moves 1 px every second call.
     */
    public void changeYDelta(double value) { // player 1 y axis
        boxDeltaY += (float) value;
        player1.y = (int) boxDeltaY;
    }

    public void changeXDelta(double value) { // player 1 x axis
        boxDeltaX += (float) value;
        player1.x = (int) boxDeltaX;
    }

    /**
     * Player 2's version of the same float-then-truncate step.
     */
    public void changeXDelta2(double value) { // player 2 x axis
        boxDeltaX2 += (float) value;
        player2.x = (int) boxDeltaX2;
    }

    public void changeYDelta2(double value) { // player 2 y axis
        boxDeltaY2 += (float) value;
        player2.y = (int) boxDeltaY2;
    }




    /**
     * Builds a fresh round: the border wall rectangles, new pickup rectangles, the crate list with
     * one pickup rolled into each of rows 272 to 464, and the two player hitboxes. restartGame
     * relies on it to replace every one of these.
     */
    public void startGameBoxes() {
        horizontalHitbox = new Rectangle();
        verticalHitbox = new Rectangle();


        walls = new ArrayList<Rectangle>();
        // A new Random per call, so each round rolls new pickup cells.
        Random random = new Random();
        int powerUpRandom;
        int powerUpRandom2;
        walls.add(new Rectangle(112, 112, 550, 32)); // Top wall
        walls.add(new Rectangle(112, 656, 550, 32)); // Bottom wall
        walls.add(new Rectangle(112, 114, 32, 550)); // Left wall
        walls.add(new Rectangle(656, 112, 32, 544 + 32)); // Right wall
        speedPowerUp = new Rectangle();
        bombSizePowerUp = new Rectangle();
        bombAmountPowerUp = new Rectangle();
        speedPowerUp2 = new Rectangle();

        // Crate rows are laid out on the 64 px grid. Rows 272 through 464 also each hide one
        // rolled pickup.
        // Copy-on-write, so the bomb tasks can remove crates while paintComponent or updatePos
        // walk the list.
        squares = new CopyOnWriteArrayList<Rectangle>();
        // 52 crates in all: 4 at y 144, 6 at 208, 8 in each of the rows 272 to 464, 6 at 528 and 4
        // at 592. The cells around the two starting corners stay open.
        squares.add(new squareClass(272, 144));
        squares.add(new squareClass(336, 144));
        squares.add(new squareClass(400, 144));
        squares.add(new squareClass(464, 144));

        squares.add(new squareClass(208, 208));
        squares.add(new squareClass(272, 208));
        squares.add(new squareClass(336, 208));
        squares.add(new squareClass(400, 208));
        squares.add(new squareClass(464, 208));
        squares.add(new squareClass(528, 208));
        // nextInt(9) returns 0 to 8. A roll of 1 to 8 picks one of the row's eight cells from x
        // 144 to 592, and 0 matches none, leaving the rectangle empty until the fallback below.
        powerUpRandom = random.nextInt(9);
        squares.add(new squareClass(144, 272));
        if (powerUpRandom == 1){
            speedPowerUp.x = 144;
            speedPowerUp.y = 272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;

        }
        squares.add(new squareClass(208, 272));
        if (powerUpRandom == 2){
            speedPowerUp.x = 208;
            speedPowerUp.y = 272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;

        }
        squares.add(new squareClass(272, 272));
        if (powerUpRandom == 3){
            speedPowerUp.x = 272;
            speedPowerUp.y = 272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;

        }
        squares.add(new squareClass(336, 272));
        if (powerUpRandom == 4){
            speedPowerUp.x = 336;
            speedPowerUp.y = 272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;

        }
        squares.add(new squareClass(400, 272));
        if (powerUpRandom == 5){
            speedPowerUp.x = 400;
            speedPowerUp.y = 272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;

        }
        squares.add(new squareClass(464, 272));
        if (powerUpRandom == 6){
            speedPowerUp.x = 464;
            speedPowerUp.y = 272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;

        }
        squares.add(new squareClass(528, 272));
        if (powerUpRandom == 7){
            speedPowerUp.x = 528;
            speedPowerUp.y = 272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;

        }
        squares.add(new squareClass(592, 272));
        if (powerUpRandom == 8){
            speedPowerUp.x = 592;
            speedPowerUp.y = 272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;

        }
        powerUpRandom2 = random.nextInt(9);
        squares.add(new squareClass(144, 336));
        if (powerUpRandom2 == 1){
            bombSizePowerUp.x = 144;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;

        }
        squares.add(new squareClass(208, 336));
        if (powerUpRandom2 == 2){
            bombSizePowerUp.x = 208;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;

        }
        squares.add(new squareClass(272, 336));
        if (powerUpRandom2 == 3){
            bombSizePowerUp.x = 272;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;

        }
        squares.add(new squareClass(336, 336));
        if (powerUpRandom2 == 4){
            bombSizePowerUp.x = 336;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;

        }
        squares.add(new squareClass(400, 336));
        if (powerUpRandom2 == 5){
            bombSizePowerUp.x = 400;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;

        }
        squares.add(new squareClass(464, 336));
        if (powerUpRandom2 == 6){
            bombSizePowerUp.x = 464;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;

        }
        squares.add(new squareClass(528, 336));
        if (powerUpRandom2 == 7){
            bombSizePowerUp.x = 528;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;

        }
        squares.add(new squareClass(592, 336));
        if (powerUpRandom2 == 8){
            bombSizePowerUp.x = 592;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;

        }
        powerUpRandom = random.nextInt(9);
        squares.add(new squareClass(144, 400));
        if (powerUpRandom == 1){
            bombAmountPowerUp.x = 144;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;

        }
        squares.add(new squareClass(208, 400));
        if (powerUpRandom == 2){
            bombAmountPowerUp.x = 208;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;

        }
        squares.add(new squareClass(272, 400));
        if (powerUpRandom == 3){
            bombAmountPowerUp.x = 272;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;

        }
        squares.add(new squareClass(336, 400));
        if (powerUpRandom == 4){
            bombAmountPowerUp.x = 336;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;

        }
        squares.add(new squareClass(400, 400));
        if (powerUpRandom == 5){
            bombAmountPowerUp.x = 400;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;

        }
        squares.add(new squareClass(464, 400));
        if (powerUpRandom == 6){
            bombAmountPowerUp.x = 464;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;

        }
        squares.add(new squareClass(528, 400));
        if (powerUpRandom == 7){
            bombAmountPowerUp.x = 528;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;

        }
        squares.add(new squareClass(592, 400));
        if (powerUpRandom == 8){
            bombAmountPowerUp.x = 592;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;

        }
        powerUpRandom2 = random.nextInt(9);
        squares.add(new squareClass(144, 464));
        if (powerUpRandom2 == 1){
            speedPowerUp2.x = 144;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;

        }
        squares.add(new squareClass(208, 464));
        if (powerUpRandom2 == 2){
            speedPowerUp2.x = 208;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;

        }
        squares.add(new squareClass(272, 464));
        if (powerUpRandom2 == 3){
            speedPowerUp2.x = 272;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;

        }
        squares.add(new squareClass(336, 464));
        if (powerUpRandom2 == 4){
            speedPowerUp2.x = 336;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;

        }
        squares.add(new squareClass(400, 464));
        if (powerUpRandom2 == 5){
            speedPowerUp2.x = 400;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;

        }
        squares.add(new squareClass(464, 464));
        if (powerUpRandom2 == 6){
            speedPowerUp2.x = 464;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;

        }
        squares.add(new squareClass(528, 464));
        if (powerUpRandom2 == 7){
            speedPowerUp2.x = 528;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;

        }
        squares.add(new squareClass(592, 464));
        if (powerUpRandom2 == 8){
            speedPowerUp2.x = 592;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;

        }
        // A roll of 0 leaves x at 0, so each pickup falls back to a fixed cell: speed at 272, 272,
        // second speed at 528, 464, amount at 400, 400 and size at 144, 336.
        if (speedPowerUp.x < 144) {

            speedPowerUp.x = 272;
            speedPowerUp.y =  272;
            speedPowerUp.width = 64;
            speedPowerUp.height = 64;


        }
        if (speedPowerUp2.x < 144) {
            speedPowerUp2.x = 528;
            speedPowerUp2.y = 464;
            speedPowerUp2.width = 64;
            speedPowerUp2.height = 64;


        }
        if (bombAmountPowerUp.x < 144) {
            bombAmountPowerUp.x = 400;
            bombAmountPowerUp.y = 400;
            bombAmountPowerUp.width = 64;
            bombAmountPowerUp.height = 64;


        }
        if (bombSizePowerUp.x < 144) {
            bombSizePowerUp.x = 144;
            bombSizePowerUp.y = 336;
            bombSizePowerUp.width = 64;
            bombSizePowerUp.height = 64;


        }
        squares.add(new squareClass(208, 528));
        squares.add(new squareClass(272, 528));
        squares.add(new squareClass(336, 528));
        squares.add(new squareClass(400, 528));
        squares.add(new squareClass(464, 528));
        squares.add(new squareClass(528, 528));

        squares.add(new squareClass(272, 592));
        squares.add(new squareClass(336, 592));
        squares.add(new squareClass(400, 592));
        squares.add(new squareClass(464, 592));


        // The hitboxes start at the current box positions, which at the start of a round are 169,
        // 151 for player 1 and 625, 607 for player 2.
        player1 = new Box((int) boxDeltaX, (int) boxDeltaY, 64, 64, Color.RED);
        player2 = new Box((int) boxDeltaX2, (int) boxDeltaY2, 64, 64, Color.RED);



    }

    /**
     * Tests player 1's hitbox against each of the four pickups, so one call can apply several.
     * Example: one speed pickup raises xSpeed and ySpeed from 0.5 to 1.0, and the second speed
     * pickup raises them to 1.5.
     */
    public void powerUpsCollision(){
        if (player1.intersects(speedPowerUp)) {
            System.out.println("Picked up Speed Power up");
            xSpeed = xSpeed + 0.5;
            ySpeed = ySpeed + 0.5;
            // Zeroing removes the pickup for both players, since powerUpsCollision2 tests the same
            // rectangles.
            speedPowerUp.width = 0;
            speedPowerUp.height = 0;
            speedPowerUp.x = 0;
            speedPowerUp.y = 0;

        }
        if (player1.intersects(bombSizePowerUp)) {
            System.out.println("Picked up bomb size Power up");
            bombSize++;
            bombSizePowerUp.width = 0;
            bombSizePowerUp.height = 0;
            bombSizePowerUp.x = 0;
            bombSizePowerUp.y = 0;

        }
        if (player1.intersects(bombAmountPowerUp)) {
            System.out.println("Picked up bomb distance Power up");
            // This pickup raises bombAmount, the limit on live bombs that Space checks.
            bombAmount++;
            bombAmountPowerUp.width = 0;
            bombAmountPowerUp.height = 0;
            bombAmountPowerUp.x = 0;
            bombAmountPowerUp.y = 0;

        }
        if (player1.intersects(speedPowerUp2)) {
            System.out.println("Picked up Speed Power up");
            xSpeed = xSpeed + 0.5;
            ySpeed = ySpeed + 0.5;
            speedPowerUp2.width = 0;
            speedPowerUp2.height = 0;
            speedPowerUp2.x = 0;
            speedPowerUp2.y = 0;

        }
    }
    /**
     * Player 2's checks on the same four rectangles, so whichever player touches a pickup first
     * takes it.
     */
    public void powerUpsCollision2(){
        if (player2.intersects(speedPowerUp)) {
            System.out.println("Picked up Speed Power up");
            xSpeed2 = xSpeed2 + 0.5;
            ySpeed2 = ySpeed2 + 0.5;
            speedPowerUp.width = 0;
            speedPowerUp.height = 0;
            speedPowerUp.x = 0;
            speedPowerUp.y = 0;

        }
        if (player2.intersects(bombSizePowerUp)) {
            System.out.println("Picked up bomb size Power up");
            bombSize2++;
            bombSizePowerUp.width = 0;
            bombSizePowerUp.height = 0;
            bombSizePowerUp.x = 0;
            bombSizePowerUp.y = 0;

        }
        if (player2.intersects(bombAmountPowerUp)) {
            System.out.println("Picked up bomb distance Power up");
            // This pickup takes player 2's limit from 1 to 7, while the same pickup raises player
            // 1's limit by one.
            bombAmount2 = bombAmount2 + 6;
            bombAmountPowerUp.width = 0;
            bombAmountPowerUp.height = 0;
            bombAmountPowerUp.x = 0;
            bombAmountPowerUp.y = 0;

        }
        if (player2.intersects(speedPowerUp2)) {
            System.out.println("Picked up Speed Power up2");
            xSpeed2 = xSpeed2 + 0.5;
            ySpeed2 = ySpeed2 + 0.5;
            speedPowerUp2.width = 0;
            speedPowerUp2.height = 0;
            speedPowerUp2.x = 0;
            speedPowerUp2.y = 0;

        }
    }

}
