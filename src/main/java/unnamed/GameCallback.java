/*
 * An abstract sink for input and lifecycle events from the view; the most recently constructed
 * subclass becomes the shared instance. exit ignores its code and finishes the activity.
 * submitRank passes its three values to the activity unchanged.
 */
package unnamed;

import cn.zenvivik.GameAppBase;

/**
 * The game's calls out to the app. The services object the driver creates registers itself here.
 */
public abstract class GameCallback {
    private static GameCallback instance;

    public GameCallback() {
        // Each construction overwrites the previous instance, so whichever callback was built last
        // receives every event.
        instance = this;
    }

    public static GameCallback getInstance() {
        return instance;
    }

    public abstract void onIdle(int i);

    public abstract void onTouchDown(int x, int y, int pointer);

    public abstract void onTouchUp(int x, int y, int pointer);

    public abstract void onTouchDragged(int x, int y, int pointer);

    public abstract void onSdkEvent(String text1, String text2, String text3, String text4, int code);

    public abstract void onResume();

    public abstract void onKeyDown(int keycode);

    public void exit(int code) {
        GameAppBase.instance.finish();
    }

    /** Uploads the score through the activity's rank-list message (ScoreCallback answers). */
    public void submitRank(short scoreSlot, short rank, short resultSlot) {
        GameAppBase.instance.uploadScore(scoreSlot, rank, resultSlot);
    }
}
