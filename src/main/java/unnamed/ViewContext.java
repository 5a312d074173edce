/*
 * Holds the current screen in a static field, with its boolean result readable through
 * getBooleanResult.
 */
package unnamed;

/**
 * The current screen and its boolean result, which scripts store.
 */
public class ViewContext {

    public static ViewContext current;

    protected boolean booleanResult;

    public boolean getBooleanResult() {
        return booleanResult;
    }
}
