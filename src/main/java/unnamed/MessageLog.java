/*
 * Keeps a lazily built singleton that posts each text as a short toast, hopping to the UI thread
 * so callers on any thread can use it.
 */
package unnamed;

import android.widget.Toast;

import cn.zenvivik.GameAppBase;

/**
 * Shows the scripts' texts to the player as toasts on the game activity.
 */
public class MessageLog {

    private static MessageLog instance;

    public static MessageLog getInstance() {
        if (instance == null) {
            instance = new MessageLog();
        }
        return instance;
    }

    public void add(final String text) {
        // The game activity is read on every call; if it is not set, runOnUiThread throws a
        // NullPointerException.
        final GameAppBase activity = GameAppBase.instance;
        activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
    }
}
