/*
 * A static front for a platform permission checker. The instance is fetched from PlatformFactory
 * on first use and cached, and check and checkSingle forward to it.
 */
package unnamed;

public abstract class PermissionChecker
{
    private static PermissionChecker instance;
    
    private static PermissionChecker getInstance() {
        // There is no locking here. If the factory returns null, the next call asks the factory
        // again.
        if (PermissionChecker.instance == null) {
            PermissionChecker.instance = PlatformFactory.getInstance().getPermissionChecker();
        }
        return PermissionChecker.instance;
    }
    
    public static boolean check(final String s1, final String s2) {
        return getInstance().hasPermissions(s1, s2);
    }
    
    public static boolean checkSingle(final String s) {
        return getInstance().hasPermission(s);
    }
    
    public abstract boolean hasPermission(final String p0);
    
    public abstract boolean hasPermissions(final String p0, final String p1);
}
