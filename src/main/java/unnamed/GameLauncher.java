/*
 * Installs an AndroidDriver as the GL view's game and initializes it at once.
 */
package unnamed;

import cn.zenvivik.AndroidDriver;
import cn.zenvivik.GameAppBase;

public class GameLauncher {

    /** On the UI thread, before any surface exists: the one driver, on the activity's view. */
    public static void init(GameAppBase activity) {
        GameAppBase.glView.game = new AndroidDriver();
        GameAppBase.glView.game.init();
    }
}
