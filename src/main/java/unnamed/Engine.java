/*
 * Drives a fixed-step game loop. Each frame reads the uptime clock, applies a pending resume,
 * starts a newly set state on its first frame, then runs as many 25 ms updates as have elapsed
 * before one render.
 */
package unnamed;

import android.os.SystemClock;

import cn.zenvivik.GameAppBase;

/**
 * Runs the current GameState, one frame per onDrawFrame on the GL thread: init once, update(0.025f)
 * per 25 ms of time while running, render every frame. The renderer creates the engine.
 */
public class Engine {
    private static Engine instance;
    /** Set on the UI thread by onResume; the next frame consumes it. */
    public volatile boolean resumed;
    /** Set by the state at the end of its init; updates wait for it. */
    public boolean running;
    public final Display display = new Display();
    private GameState state;
    private boolean started;
    private long lastTime;

    public static class Display {
        public int width, height;
    }

    public Engine() {
        instance = this;
    }

    public static Engine getInstance() {
        return instance;
    }

    /** The next frame calls its init. */
    public void setState(GameState state) {
        this.state = state;
        started = false;
        running = false;
    }

    public void frame() {
        long now = SystemClock.uptimeMillis();
        if (resumed) {
            // The time spent paused is dropped, not caught up.
            resumed = false;
            lastTime = now;
            GameAppBase.glView.paused = false;
            SoundManager.getInstance().resumeAll();
        }
        if (state == null) return;
        if (!started) {
            started = true;
            lastTime = now;
            state.init();
        }
        // Until the state reports running, the clock is kept current, so no backlog of updates
        // builds up during a long init.
        if (!running) lastTime = now;
        // If 60 ms have elapsed, two updates run and lastTime advances 50 ms, leaving 10 ms for
        // the next frame.
        for (; running && now - lastTime >= 25; lastTime += 25) {
            state.update(0.025f);
        }
        state.render(RenderContext.getInstance());
    }

    public void destroy() {
        // Clearing the static instance lets onSurfaceCreated build a fresh engine next time.
        state = null;
        instance = null;
    }
}
