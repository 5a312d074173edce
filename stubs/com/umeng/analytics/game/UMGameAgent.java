// Stand-in for Umeng's game analytics agent (com.umeng.analytics.game.UMGameAgent). Without its server it does
// nothing.
package com.umeng.analytics.game;

import android.content.Context;

public class UMGameAgent {
	public static void init(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void flush(Context context) {
	}
}
