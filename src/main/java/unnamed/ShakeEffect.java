/*
 * A global, static shake timer driven by update calls. It alternates between waiting interval
 * updates and staying active for strength updates.
 */
package unnamed;

/**
 * Camera shake. While active, tick counts updates; RaceController swings the camera by it. With
 * interval above 0, a shake starts every interval updates and lasts strength updates.
 */
public class ShakeEffect {
    public static boolean active;
    public static int tick;
    public static int strength;
    public static int period;
    public static int interval;
    static int count;

    public static void setStrength(int value) {
        strength = value;
    }

    public static void setPeriod(int value) {
        period = value;
    }

    public static void setInterval(int value) {
        interval = value;
    }

    public static void reset() {
        active = false;
        tick = 0;
        count = 0;
    }

    /**
     * With interval 3 and strength 2, three idle updates activate it, two more end it, and the
     * cycle restarts; with interval 0 it never starts by itself.
     */
    public static void update() {
        if (active) {
            tick++;
            if (tick >= strength) {
                active = false;
                count = 0;
            }
        } else if (interval > 0 && ++count >= interval) {
            active = true;
            tick = 0;
        }
    }
}
