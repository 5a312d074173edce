/*
 * Shows a configurable alert dialog on the game activity and can be called from any thread. show
 * resets the shared boolean result and marks this singleton as the current view context before it
 * posts the build to the UI thread, so a caller that reads the result right after show sees false
 * until a button is tapped. The message joins the non-empty text parts, and an optional timeout
 * dismisses the dialog from the main looper.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import cn.zenvivik.GameAppBase;

/**
 * Shows the scripts' dialogs on the game activity. A shown dialog makes this the current view;
 * its boolean result is whether OK was pressed, and it stays readable after the dialog closes.
 */
public class DialogManager extends ViewContext {

    /**
     * Created on the first getInstance call and then reused, so every dialog shares one result
     * field.
     */
    private static DialogManager instance;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Returns at once; the dialog is built on the UI thread. OK and cancel appear only when asked
     * for. A modal dialog cannot be cancelled, and a positive timeout (milliseconds) closes it.
     */
    public void show(final String title, final String message, final String hint, final String footer,
            final int timeout, final boolean showIcon, final boolean showClose, final boolean modal,
            final String negative, final String positive, final boolean showOk, final boolean showCancel) {
        // Reset before the UI work runs, so a dialog closed by timeout, the back key or a touch
        // outside leaves the result false.
        booleanResult = false;
        current = this;
        final GameAppBase activity = GameAppBase.instance;
        activity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            StringBuilder text = new StringBuilder();
            // Joins message, hint and footer with newlines and skips null or empty parts; for
            // example, message "A", hint null and footer "B" give "A\nB".
            for (String part : new String[] {message, hint, footer}) {
                if (part != null && part.length() > 0) {
                    text.append(text.length() > 0 ? "\n" : "").append(part);
                }
            }
            builder.setMessage(text.toString());
            if (showIcon) {
                builder.setIcon(android.R.drawable.ic_dialog_info);
            }
            if (showOk) {
                // Both button listeners write the shared result, and an AlertDialog closes itself
                // after either button is tapped.
                builder.setPositiveButton(positive, (dialog, which) -> booleanResult = true);
            }
            if (showCancel) {
                builder.setNegativeButton(negative, (dialog, which) -> booleanResult = false);
            }
            // A dialog that is not cancelable ignores the back key.
            builder.setCancelable(!modal);
            final AlertDialog dialog = builder.create();
            // Without a close option only the buttons (or back, unless modal) close it.
            dialog.setCanceledOnTouchOutside(showClose && !modal);
            dialog.show();
            if (timeout > 0) {
                // The delay is in milliseconds and runs on the main looper, so dismiss happens on
                // the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, timeout);
            }
        });
    }
}
