/*
 * Builds the panel and its window, then runs a loop on a separate thread that calls the panel's
 * updateGame at up to 200 updates per second and repaints at up to 120 frames per second. The
 * counts reached are printed once per second.
 */
package main;

public class game implements Runnable
{
    private window window;
    private panel Panel;
    private Thread gameT;

    private final int FPS = 120;
    private final int UPS_SET = 200;

    public static final int GAME_WIDTH = 800;
    public static final int GAME_HEIGHT = 800;

    public game()
    {
        Panel = new panel();
        window = new window(Panel);
        Panel.requestFocus();
        gameLoop();
    }

    private void gameLoop()
    {
        gameT = new Thread(this);
        gameT.start();
    }
    public void update()
    {
        Panel.updateGame();
    }


    @Override
    public void run() {
        // The loop adds elapsed time divided by each period to a running total, so 12 ms at
        // 5,000,000 ns per update adds 2.4. Each pass runs at most one update and subtracts 1, so
        // any backlog clears over later passes.
        double nanosPerFrame = 1_000_000_000.0 / FPS;
        double nanosPerUpdate = 1_000_000_000.0 / UPS_SET;
        long previousTime = System.nanoTime();

        int frames = 0;
        int updates = 0;

        long lastCheck = System.currentTimeMillis();

        double deltaU = 0;
        double deltaF = 0;


        // There is no sleep or exit, so the loop ends only when the process does.
        while (true) {
            long currentTime = System.nanoTime();

            deltaU += (currentTime - previousTime) / nanosPerUpdate;
            deltaF += (currentTime - previousTime) / nanosPerFrame;
            previousTime = currentTime;

            if (deltaU >= 1) {
                update();
                updates++;
                deltaU--;
            }

            if (deltaF >= 1) {
                Panel.repaint();
                frames++;
                deltaF--;
            }

            if (System.currentTimeMillis() - lastCheck >= 1000) {
                lastCheck = System.currentTimeMillis();
                System.out.println("FPS: " + frames + " | UPS: " + updates);
                frames = 0;
                updates = 0;
            }
        }
    }
}
