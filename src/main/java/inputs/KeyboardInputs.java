/*
 * Turns key presses into calls on the shared panel for two players: W, A, S and D set player one's
 * direction, the arrow keys set player two's, and Space and F request bombs. Releasing a player's
 * movement key clears that player's moving flag.
 */
package inputs;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import main.panel;
import utilz.Constants;
import utilz.Constants2;

public class KeyboardInputs implements KeyListener
{
    /**
     * Every handler acts on this panel, which is never reassigned after construction.
     */
    private panel panel;
    public KeyboardInputs(panel panel)
    {
        this.panel = panel;
    }
    /**
     * Left empty; only press and release events drive input.
     */
    @Override
    public void keyTyped(KeyEvent e)
    {

    }

    @Override
    public void keyPressed(KeyEvent e)
    {
        // Player one's codes come from Constants.Directions and player two's from
        // Constants2.Directions2, which hold the same values 0 to 3.
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_A:
                panel.setDirection(Constants.Directions.LEFT);
                System.out.println("a");
                break;

            case KeyEvent.VK_D:
                panel.setDirection(Constants.Directions.RIGHT);
                System.out.println("d");
                break;
            case KeyEvent.VK_S:
                panel.setDirection(Constants.Directions.DOWN);
                System.out.println("s");
                break;
            case KeyEvent.VK_W:
                panel.setDirection(Constants.Directions.UP);
                System.out.println("w");
                break;
            // F is player two's bomb key: bombTimer2(3) runs only while bombAmountP2 is below
            // bombAmount2, so pressing F once they are equal does nothing.
            case KeyEvent.VK_F:
                if(panel.bombAmountP2<panel.bombAmount2){
                    panel.bombTimer2(3);
                }
                break;
            // Space applies the same check to player one, comparing bombAmountP with bombAmount.
            case KeyEvent.VK_SPACE:
                if(panel.bombAmountP<panel.bombAmount){
                    panel.bombTimer(3);
                }

                break;
            case KeyEvent.VK_UP:
                panel.setDirection2(Constants2.Directions2.UP2);
                break;
            case KeyEvent.VK_DOWN:
                panel.setDirection2(Constants2.Directions2.DOWN2);
                break;
            case KeyEvent.VK_LEFT:
                panel.setDirection2(Constants2.Directions2.LEFT2);
                break;
            case KeyEvent.VK_RIGHT:
                panel.setDirection2(Constants2.Directions2.RIGHT2);
                break;
        }
    }

    @Override
    public void keyReleased(KeyEvent e)
    {
        // Releasing any one of a player's keys stops that player even if another is still held;
        // for example, releasing W while D is down calls setMoving(false).
        if(e.getKeyCode()==KeyEvent.VK_W||e.getKeyCode()==KeyEvent.VK_D||e.getKeyCode()==KeyEvent.VK_A||e.getKeyCode()==KeyEvent.VK_S)
            panel.setMoving(false);
        if(e.getKeyCode()==KeyEvent.VK_UP||e.getKeyCode()==KeyEvent.VK_DOWN||e.getKeyCode()==KeyEvent.VK_LEFT||e.getKeyCode()==KeyEvent.VK_RIGHT)
            panel.setMoving2(false);
    }


}
