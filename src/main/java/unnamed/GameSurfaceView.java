/*
 * Connects Android input and GL callbacks to the game. Key and touch events become GameCallback
 * calls on the UI thread. The shared static renderer creates the Engine, copies the surface size
 * into its display, and runs one engine frame per draw while the view is active. Every input
 * handler returns true, so events never fall through to other views.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import cn.zenvivik.GameAppBase;

/**
 * The game's GL view. Keys and touches go to GameCallback; the static renderer runs the engine on
 * the GL thread.
 */
public class GameSurfaceView extends GLSurfaceView20 {
    public static final GLSurfaceView.Renderer renderer = new EngineRenderer();
    public GameDriver game;
    /** Set by onPause so sounds are paused once; the first frame after a resume clears it. */
    public boolean paused;
    /** Frames run only while the activity is resumed. */
    public boolean active;

    public GameSurfaceView(Context context, ResolutionStrategy strategy) {
        super(context, strategy);
    }

    /** BACK and MENU came already as GameAppBase's synthetic pair; the default dispatch must not repeat them. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int key = event.getKeyCode();
        // Returning true for BACK and MENU consumes them before onKeyDown, so only other keys
        // reach GameCallback through the default dispatch.
        return key == KeyEvent.KEYCODE_BACK || key == KeyEvent.KEYCODE_MENU || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        GameCallback.getInstance().onKeyDown(keyCode);
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key releases are consumed and ignored, because the callback has no key-up method.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        GameCallback callback = GameCallback.getInstance();
        // Down and up events act only on the pointer at the action index, with coordinates
        // truncated to whole pixels.
        int index = event.getActionIndex();
        int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                callback.onTouchDown(x, y, pointer);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                callback.onTouchUp(x, y, pointer);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event carries every active pointer, so each one is reported, not just the
                // one at the action index.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    callback.onTouchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
        }
        return true;
    }

    static class EngineRenderer implements GLSurfaceView.Renderer {

        /** Called again when the GL context is recreated; the engine is made only once. */
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // The engine outlives context loss, so the running state continues after the surface
            // comes back.
            if (Engine.getInstance() == null) new Engine();
        }

        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // The viewport and the display size are updated together; GlRenderContext divides by
            // this size to map pixels to GL coordinates.
            GLES20.glViewport(0, 0, width, height);
            Engine.getInstance().display.width = width;
            Engine.getInstance().display.height = height;
        }

        public void onDrawFrame(GL10 gl) {
            // While the view is inactive no frame runs and lastTime does not advance; the resumed
            // flag makes the next frame drop that gap.
            if (GameAppBase.glView.active) Engine.getInstance().frame();
        }
    }
}
