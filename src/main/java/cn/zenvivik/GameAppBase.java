/*
 * Runs the game inside a full-screen landscape activity. The first instance stores itself in the
 * static instance, builds the static GLES 2 surface view, and starts analytics and GameLauncher.
 * Later instances reuse that view. onResume acquires a screen wake lock and marks the view and
 * engine active; onPause pauses all sounds once and releases the lock. Touch callbacks write the
 * shared ConditionState statics, and onDestroy destroys the game and exits the process.
 */
package cn.zenvivik;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import cn.zenvivik.ui.CustomProgressDialog;
import cn.zenvivik.ui.SystemToast;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.backends.android.surfaceview.GdxEglConfigChooser;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;
import com.umeng.analytics.game.UMGameAgent;

import unnamed.ConditionState;
import unnamed.Engine;
import unnamed.GameLauncher;
import unnamed.GameSurfaceView;
import unnamed.SoundManager;

public class GameAppBase extends BaseActivity {

	/**
	 * The chooser reads the colour, depth, stencil and sample sizes from gdxConfig, so any change
	 * to gdxConfig must be made before this runs in onCreate.
	 */
	private GameSurfaceView createGLView(ResolutionStrategy strategy) {
		GLSurfaceView.EGLConfigChooser config = createEglConfigChooser();
		GameSurfaceView view = new GameSurfaceView(this, strategy);
		view.setEGLContextClientVersion(2);
		view.setEGLConfigChooser(config);
		view.setRenderer(GameSurfaceView.renderer);
		return view;
	}

	private GLSurfaceView.EGLConfigChooser createEglConfigChooser() {
		return new GdxEglConfigChooser(gdxConfig.r, gdxConfig.g, gdxConfig.b,
				gdxConfig.a, gdxConfig.depth, gdxConfig.stencil,
				gdxConfig.numSamples);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// For back and menu, only the first ACTION_DOWN is sent to glView, as an immediate down
		// and up pair. The key-up and auto-repeat events return true and go no further, so holding
		// back triggers the game once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				|| event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
			if (event.getAction() != KeyEvent.ACTION_DOWN
					|| event.getRepeatCount() != 0) {
				return true;
			}
			glView.onKeyDown(event.getKeyCode(), event);
			glView.onKeyUp(event.getKeyCode(), event);
		}
		// Forwarded back and menu presses also go on to the default dispatch, as do all other
		// keys.
		return super.dispatchKeyEvent(event);
	}

	public static GameAppBase instance;
	public static GameSurfaceView glView;
	public static boolean initialized = false;
	public ResolutionStrategy resolutionStrategy;
	PowerManager powerManager = null;
	/**
	 * Acquired in onResume and released in onPause, so the screen stays on only while the activity
	 * is in the foreground.
	 */
	PowerManager.WakeLock wakeLock = null;
	public CustomProgressDialog progressDialog = null;
	public SystemToast toast = null;
	public AndroidApplicationConfiguration gdxConfig = new AndroidApplicationConfiguration();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, which is why window setup runs
		// before the view is attached.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // 隐藏状态栏

		// 去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 保持屏幕常亮
		powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK,
				"My Lock");

		// instance and glView are static and outlive a recreated activity, so only the first
		// creation in a process builds the view, starts the SDKs and sets landscape. Later
		// creations attach the existing glView.
		if (instance == null) {
			instance = this;
			glView = createGLView(new FillResolutionStrategy());
			UMGameAgent.init(this);

			GameLauncher.init(instance);

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			initialized = true;

		} else {
			System.out.println("ins is not null");
		}
		glView.setFocusable(true);
		glView.setFocusableInTouchMode(true);
		setContentView(glView);

		progressDialog = new CustomProgressDialog(this);
		progressDialog.setCancelable(false);

		toast = new SystemToast(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy");
		if(glView != null && glView.game != null){
			glView.game.destroy();
		}
		System.exit(0);
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		am.restartPackage(getPackageName());
	}

	@Override
	public void onPause() {
		super.onPause();
		System.out.println("onPause");
		// Sounds are paused only while glView.paused is false, and paused is set true here
		// together with active being cleared.
		if (glView.paused == false) {
			SoundManager.getInstance().pauseAll();
			glView.paused = true;
			glView.active = false;
		}
		UMGameAgent.onPause(this);

		wakeLock.release();
	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println("onResume");
		glView.active = true;

		wakeLock.acquire();
		// The engine may not exist yet on the first resume, so resumed is set only when
		// getInstance returns an object.
		if(Engine.getInstance() != null)
			Engine.getInstance().resumed = true;

		UMGameAgent.onResume(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		System.out.println("onStart");
	}

	@Override
	public void onStop() {
		super.onStop();
		System.out.println("onStop");
	}

	public void onTouchDown(int x, int y, int pointer) {
		// The touch position is kept in shared statics that the game reads, not passed on as an
		// event.
		ConditionState.down = true;
		ConditionState.x = x;
		ConditionState.y = y;
	}

	public void onTouchUp(int x, int y, int pointer) {
		// Only the down flag is cleared, so ConditionState keeps the last touched x and y.
		ConditionState.down = false;
	}

	public void onTouchDragged(int x, int y, int pointer) {
		// A drag is recorded as a fresh touch-down at the new position, which updates x and y
		// while keeping down true.
		onTouchDown(x, y, pointer);
	}

	public void onSdkEvent() {
	}

	public void onIdle(int keycode) {
	}
}
