/*
 * Forwards GameCallback events to the GameAppBase singleton: touch coordinates and pointer indexes
 * pass through unchanged, onSdkEvent calls the singleton's no-argument handler, and onIdle does
 * nothing.
 */
package unnamed;

import cn.zenvivik.GameAppBase;

public class GameAppBridge extends GameCallback {

    @Override
    public void onIdle(int i) {

    }

    @Override
    public void onTouchDown(int x, int y, int pointer) {
        // GameAppBase.instance must be set before callbacks arrive, or each forwarding call throws
        // NullPointerException.
        GameAppBase.instance.onTouchDown(x, y, pointer);

    }

    @Override
    public void onSdkEvent(String text1, String text2, String text3, String text4, int code) {
        GameAppBase.instance.onSdkEvent();
    }

    @Override
    public void onResume() {
        GameAppBase.instance.onResume();

    }

    @Override
    public void onKeyDown(int keycode) {
        GameAppBase.instance.onIdle(keycode);

    }

    @Override
    public void onTouchUp(int x, int y, int pointer) {
        GameAppBase.instance.onTouchUp(x, y, pointer);

    }

    @Override
    public void onTouchDragged(int x, int y, int pointer) {
        GameAppBase.instance.onTouchDragged(x, y, pointer);

    }
}
