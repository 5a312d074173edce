/*
 * Holds one static flag, visible, shared by all code and false until set.
 */
package unnamed;

public class RaceHud {
    public static boolean visible;
}
