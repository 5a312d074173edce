/*
 * Brings the window to the front on any press. It returns false, so this listener does not take
 * touch focus and gets no drag or up events for that touch.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

/** Move to front on touch down. */
public class WindowFocusListener extends InputListener {
    final Window window;

    public WindowFocusListener(Window window) {
        this.window = window;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        window.toFront();
        return false;
    }
}
