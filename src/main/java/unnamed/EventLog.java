/*
 * flush asks UMGameAgent to send its queued events and passes the running activity as the context.
 */
package unnamed;

import com.umeng.analytics.game.UMGameAgent;

import cn.zenvivik.GameAppBase;

/**
 * The scripts' analytics events go to the analytics SDK.
 */
public class EventLog {

    public static void flush() {
        UMGameAgent.flush(GameAppBase.instance);
    }
}
