// Stand-in for the Brasaria SDK's toast view (brasaria.android.view.Brasaria_Toast): shows a plain Toast on the main thread.
package brasaria.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Brasaria_Toast {
	public static void makeText(final Context context, final String text, final int duration) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, text, duration).show();
			}
		});
	}
}
