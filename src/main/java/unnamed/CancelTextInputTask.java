/*
 * Runnable whose run reports cancellation to the stored libGDX text-input listener and does
 * nothing else.
 */
package unnamed;

import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.backends.android.AndroidInput;

class CancelTextInputTask implements Runnable {
	final AndroidInput owner;
	private final TextInputListener listener;

	CancelTextInputTask (final AndroidInput host, final TextInputListener listener) {
		owner = host;
		this.listener = listener;
	}

	@Override
	public void run () {
		listener.canceled();
	}
}
