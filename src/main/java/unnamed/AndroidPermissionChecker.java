/*
 * Provides the Android permission checks. hasPermission opens the dialler on the UI thread, and
 * hasPermissions always refuses.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import cn.zenvivik.GameAppBase;

/**
 * The platform's checker is handed a phone number and opens the dialler for it; dialling needs
 * no permission.
 */
public class AndroidPermissionChecker extends PermissionChecker {

    @Override
    public boolean hasPermission(final String number) {
        final GameAppBase activity = GameAppBase.instance;
        // The activity start is posted to the UI thread, and the method returns true at once,
        // before the dialler shows.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
            }
        });
        return true;
    }

    @Override
    public boolean hasPermissions(final String p0, final String p1) {
        return false;
    }
}
