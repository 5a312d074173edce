/*
 * Turns a script's numbered call into a debug line such as "call 7".
 */
package unnamed;

/**
 * Numbered calls from scripts to the platform. No receiver is in the game, so a call is logged.
 */
public class CallDispatcher {

    public static void dispatch(int value) {
        DebugLog.print("call " + value);
    }
}
