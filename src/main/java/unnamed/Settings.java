package unnamed;

/**
 * Process-wide static switches; only the tracking flag is held here.
 */
public class Settings {
    /** Lets TargetTracker lock on to a target; nothing turns it off. */
    public static boolean trackingEnabled = true;
}
