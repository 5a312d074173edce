/*
 * Holds the pointer state in static fields shared by every condition, plus static tests of points
 * and components against rectangles.
 */
package unnamed;

/**
 * The pointer state that conditions test: whether it is down and where.
 */
public class ConditionState {

    public static boolean down;
    public static int x, y;

    public static boolean isActive() {
        return down;
    }

    public static boolean inArea(int ax, int ay, int w, int h) {
        // The area is half-open, so x = ax + w is outside, and nothing matches while the pointer
        // is up.
        return down && x >= ax && x < ax + w && y >= ay && y < ay + h;
    }

    public static boolean componentMatches(Component c, int id) {
        return c.id == id;
    }

    public static boolean componentMatches(Component c, int id, int kind) {
        return c.id == id && c.kind == kind;
    }

    public static boolean componentInArea(Component c, int ax, int ay, int w, int h) {
        // The component must lie wholly inside, edges included. A component at x 10 with width 5
        // fits an area at ax 0 with width 15.
        return c.x >= ax && c.y >= ay && c.x + c.width <= ax + w && c.y + c.height <= ay + h;
    }
}
