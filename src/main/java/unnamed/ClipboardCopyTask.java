/*
 * Runnable that puts its text on the Android system clipboard through GameAppBase.instance,
 * choosing the clipboard API by SDK level.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;

import com.badlogic.gdx.backends.android.AndroidClipboard;

import cn.zenvivik.GameAppBase;

public class ClipboardCopyTask implements Runnable {

    public ClipboardCopyTask(AndroidClipboard clipboard, String content) {
        this.clipboard = clipboard;
        this.content = content;
    }

    final AndroidClipboard clipboard;
    private final String   content;

    @Override
    public void run() {
        // Below API 11 only the text ClipboardManager exists, and it takes a plain string. From 11
        // on, the content ClipboardManager takes a ClipData.
        if (Build.VERSION.SDK_INT < 11) {

            android.text.ClipboardManager mClipboardManager;

            mClipboardManager = (ClipboardManager) GameAppBase.instance
                    .getSystemService(Context.CLIPBOARD_SERVICE);

            mClipboardManager.setText(content);
        } else {
            android.content.ClipboardManager mClipboardManager;
            mClipboardManager = (android.content.ClipboardManager) GameAppBase.instance
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData;
            // The text serves as both the clip label and its value.
            clipData = ClipData.newPlainText(content, content);
            mClipboardManager.setPrimaryClip(clipData);
        }

    }

}
