// Stand-in for Umeng's game analytics agent (com.umeng.analytics.game.UMGameAgent). Without its server it only logs
// the events it is handed.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	public static void init(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void flush(Context context) {
	}

	public static void onEvent(Context context, String eventId, String value) {
		Log.i("UMGameAgent", eventId + ": " + value);
	}
}
