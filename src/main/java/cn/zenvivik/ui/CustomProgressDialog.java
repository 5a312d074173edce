/*
 * A ProgressDialog subclass that adds nothing beyond passing its context to the platform dialog.
 */
package cn.zenvivik.ui;

import android.app.ProgressDialog;
import android.content.Context;

public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context) {
		super(context);
	}
}
