package main;

import javax.swing.JFrame;

public class window extends JFrame
{
    private JFrame frame;
    private panel Panel;
    public window(panel panel)
    {
        this.Panel = panel;
        frame = new JFrame();
        // EXIT_ON_CLOSE ends the process, which also stops the loop thread.
        frame.setSize(game.GAME_WIDTH, game.GAME_HEIGHT);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
