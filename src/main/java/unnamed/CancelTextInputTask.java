package unnamed;

import com.badlogic.gdx.Input.TextInputListener;

/**
 * Only reports cancellation to listener; owner is stored but unused in run.
 */
class CancelTextInputTask implements Runnable {
	final TextInputHost owner;
	private final TextInputListener listener;

	CancelTextInputTask (final TextInputHost host, final TextInputListener listener) {
		owner = host;
		this.listener = listener;
	}

	@Override
	public void run () {
		listener.canceled();
	}
}
