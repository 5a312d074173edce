/*
 * A Toast subclass that only passes its context to the platform Toast.
 */
package cn.zenvivik.ui;

import android.content.Context;
import android.widget.Toast;

public class SystemToast extends Toast {

	public SystemToast(Context context) {
		super(context);
	}
}
