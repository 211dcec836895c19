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
        // The 800x800 size matches GAME_WIDTH and GAME_HEIGHT in game. EXIT_ON_CLOSE ends the
        // process, which also stops the loop thread.
        frame.setSize(800, 800);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
