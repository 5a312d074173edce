/*
 * Prints rather than asserts: log lines other than LifecycleMonitor, the content view's first
 * child, the engine's display size, the number of frames run and the first SDK init line under tag
 * info.
 */
package com.tencent.tmgp.project.race2;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.Engine;
import unnamed.GameSurfaceView;

/**
 * The app's start with Robolectric as the Android host (the README's start command, not a test): the
 * application's onCreate, MainGame through create/start/resume, then the renderer's callbacks as the GL
 * thread would make them, printing what the app logged and shows. MainGame is never destroyed:
 * GameAppBase.onDestroy calls System.exit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainGame {
    @Test
    public void start() {
        // The activity is driven through create, start and resume; Robolectric also runs the
        // application's onCreate before this.
        MainGame game = Robolectric.buildActivity(MainGame.class).create().start().resume().get();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (!log.tag.equals("LifecycleMonitor")) System.out.println("log " + log.tag + ": " + log.msg);
        }
        ViewGroup content = game.findViewById(android.R.id.content);
        System.out.println("content view: " + content.getChildAt(0));

        // The renderer is reached through GameSurfaceView's static field. It is called by hand
        // with null GL arguments, given a 1280 by 720 surface, and then asked for five frames.
        GameSurfaceView.renderer.onSurfaceCreated(null, null);
        GameSurfaceView.renderer.onSurfaceChanged(null, 1280, 720);
        int frames = 0;
        for (; frames < 5; frames++) {
            GameSurfaceView.renderer.onDrawFrame(null);
        }
        Engine engine = Engine.getInstance();
        System.out.println("engine display: " + engine.display.width + "x" + engine.display.height);
        System.out.println("frames run: " + frames);
        // Falls back to "SDK init: not reported" when no info line starts with that prefix.
        System.out.println(ShadowLog.getLogsForTag("info").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("SDK init: ")).findFirst().orElse("SDK init: not reported"));
    }
}
