package kr.co.torlenia.iamgo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import kr.co.torlenia.stub.StubGL;
import kr.co.torlenia.stub.StubServer;
import kr.co.torlenia.util.LoadView;
import kr.co.torlenia.util.SImage;

/**
 * Plays the device's part for the tests: media, the server, the GL thread, the draw pass of the
 * loading view, touches and the Back key. The program's own classes do the rest.
 */
class Device {
	/**
	 * 480x800 is the layout PKGImage scales from, so the scale factor is 1 in tests.
	 */
	static final int W = 480, H = 800;

	StubServer server;
	MainG main;
	Render render;
	GameView gameView;
	final GL10 gl = StubGL.create();
	final Canvas canvas = new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));

	static Device last;

	static Device start() throws Exception {
		return start(StubServer.BANNERS);
	}

	/**
	 * Starts MainG as a fresh install would meet it (the load state is static), with a server that
	 * holds the banners of the given folder; the app started before is gone, with its HTTP thread.
	 */
	static Device start(File banners) throws Exception {
		// Stops the previous app's HTTP thread, which would otherwise keep writing the shared
		// static SImage fields.
		if (last != null)
			last.main.mActivity.httpManager.stopThread();
		SImage.m_nLoadState = 0;
		SImage.m_nLoadIdx = 0;
		// Same as SImage's initial 673.
		SImage.m_nLoadMax = 673;
		SImage.scrollY = 0;
		FHSet.Popup = -1;
		FHSet.Set_Adoff = false;
		// Every media source reports 100 ms length and no preparation delay, so players prepare
		// under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Device d = new Device();
		d.server = new StubServer(banners).start();
		d.main = Robolectric.buildActivity(MainG.class).setup().get();
		// The game view is mainRL's first child.
		d.gameView = (GameView) d.main.mActivity.mainRL.getChildAt(0);
		d.render = d.gameView.glR;
		// There is no real surface. The GL callbacks are called by hand with the stub GL, created
		// before changed as on a device.
		d.render.onSurfaceCreated(d.gl, null);
		d.render.onSurfaceChanged(d.gl, W, H);
		return last = d;
	}

	LoadView loadView() {
		return main.mActivity.loadView;
	}

	void frame() {
		// Posted messages run before the frame is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		// The loading view draws only while it is attached.
		if (loadView().getParent() != null)
			loadView().draw(canvas);
		render.onDrawFrame(gl);
	}

	/** Runs frames until the condition holds; false if it did not within max frames. */
	boolean frames(int max, BooleanSupplier until) {
		for (int i = 0; i < max; i++) {
			if (until.getAsBoolean())
				return true;
			frame();
		}
		// Checks once more after the last frame, so a condition met on frame max still counts.
		return until.getAsBoolean();
	}

	/** Through the logo and the loading screen to the menu, touching until "touch to start" takes it. */
	Device toMenu() {
		frames(3000, () -> {
			if (loadView().getParent() != null)
				touch(loadView(), MotionEvent.ACTION_UP, W / 2, H / 2);
			return FHSet.game == FHSet.GameState.Menu && loadView().getParent() == null;
		});
		return this;
	}

	void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// The arguments are down time, event time, action, x, y and meta state.
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/**
	 * A press and a release on the game view, a frame after each, at a point of the screen; then
	 * the messages the release sent are handled.
	 */
	void tap(float x, float y) {
		touch(gameView, MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(gameView, MotionEvent.ACTION_UP, x, y);
		frame();
		// Runs the messages the release posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap at a point of the 600x1000 menu space. */
	void tapMenu(float x, float y) {
		// Scales 600x1000 to 480x800 by 0.8, so (410, 610) becomes (328, 488).
		tap(x * W / 600f, y * H / 1000f);
	}

	void back() {
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
	}
}
