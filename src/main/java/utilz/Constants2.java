/*
 * Player two's copy of Constants: every name gains a 2 suffix but keeps the same value, so both
 * players share one numbering for directions and actions.
 */
package utilz;

public class Constants2 {

    /**
     * These direction values are the ones that setDirection2 receives from KeyboardInputs,
     * matching player one's LEFT, UP, RIGHT and DOWN as 0, 1, 2 and 3.
     */
    public static class Directions2{
        public static final int LEFT2 = 0;
        public static final int UP2= 1;
        public static final int RIGHT2 = 2;
        public static final int DOWN2 = 3;
    }

    public static class PlayerConstants2{
        /**
         * IDLE2 is 9, apart from the 0 to 5 run; for example, GetSpriteAmount2(IDLE2) returns 1,
         * while GetSpriteAmount2(HIT2) returns 4.
         */
        public static final int IDLE2 = 9;
        public static final int RUNNINGRIGHT2 = 0;
        public static final int RUNNINGLEFT2 = 1;
        public static final int GOINGUP2 = 2;
        public static final int GOINGDOWN2 = 3;
        public static final int GROUND2 = 4;
        public static final int HIT2 = 5;

        /**
         * Mirrors GetSpriteAmount in Constants. GROUND2 and any unmatched action return the
         * default of 6, so any change must be made in both places.
         */
        public static int GetSpriteAmount2(int player_Action2)
        {
            switch (player_Action2)
            {
                case RUNNINGRIGHT2:
                    return 6;
                case RUNNINGLEFT2:
                    return 6;
                case GOINGUP2:
                    return 2;
                case GOINGDOWN2:
                    return 2;
                case HIT2:
                    return 4;
                case IDLE2:
                    return 1;
                default:
                    return 6;
            }
        }
    }
}
