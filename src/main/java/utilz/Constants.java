/*
 * Integer codes for player one's four directions and animation actions, plus GetSpriteAmount,
 * which maps an action to its frame count.
 */
package utilz;

public class Constants {

    public static class Directions{
        public static final int LEFT = 0;
        public static final int UP = 1;
        public static final int RIGHT = 2;
        public static final int DOWN = 3;
    }

    public static class PlayerConstants{
        /**
         * IDLE is 9, outside the 0 to 5 run used by the other actions.
         */
        public static final int IDLE = 9;
        public static final int RUNNINGRIGHT = 0;
        public static final int RUNNINGLEFT = 1;
        public static final int GOINGUP = 2;
        public static final int GOINGDOWN = 3;
        public static final int GROUND= 4;
        public static final int HIT = 5;

        /**
         * A switch returns a fixed count per action. GROUND (4) and any unknown code fall to the
         * default, so GetSpriteAmount(GROUND) returns 6.
         */
        public static int GetSpriteAmount(int player_Action)
        {
            switch (player_Action)
            {
                case RUNNINGRIGHT:
                    return 6;
                case RUNNINGLEFT:
                    return 6;
                case GOINGUP:
                    return 2;
                case GOINGDOWN:
                    return 2;
                case HIT:
                    return 4;
                case IDLE:
                    return 1;
                default:
                    return 6;
            }
        }
    }
}
