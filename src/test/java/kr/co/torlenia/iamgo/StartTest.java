package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGLSurfaceView;

import kr.co.torlenia.util.LoadView;
import kr.co.torlenia.util.SImage;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** LoadView's state (0 logo, 3 bar, 10 touch to start) and times are private. */
	private static long get(LoadView v, String name) throws Exception {
		Field f = LoadView.class.getDeclaredField(name);
		f.setAccessible(true);
		// Read through Number so that int and long fields both work.
		return ((Number) f.get(v)).longValue();
	}

	@Test
	public void logoThenBarWhileRenderLoadsThenTouchToStartReachesTheMenu() throws Exception {
		Device d = Device.start();
		LoadView v = d.loadView();
		long shown = get(v, "m_lTime");
		// a slow GL thread: no Render frame until the logo is over
		while (get(v, "m_nState") == 0 && System.currentTimeMillis() - shown < 10000) {
			Thread.sleep(50);
			v.draw(d.canvas);
		}
		// The logo stays at least 3000 ms.
		assertTrue(System.currentTimeMillis() - shown >= 3000);
		assertEquals(3, get(v, "m_nState"));
		assertEquals(673, SImage.m_nLoadMax);
		assertEquals(0, SImage.m_nLoadIdx);
		// the bar is up; Render loads every image in this frame
		d.frame();
		assertEquals(1, SImage.m_nLoadState);
		assertEquals(SImage.m_nLoadMax, SImage.m_nLoadIdx);
		d.frame();
		assertEquals(10, get(v, "m_nState"));
		assertEquals(FHSet.GameState.Title, FHSet.game);
		d.touch(v, MotionEvent.ACTION_UP, Device.W / 2, Device.H / 2);
		// The result isn't asserted; the checks below report which of the two conditions failed.
		d.frames(10, () -> FHSet.game == FHSet.GameState.Menu && v.getParent() == null);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertNull(v.getParent());
	}

	/** The host leaves GLSurfaceView's own pause and resume empty; this keeps whether it is paused. */
	@Implements(GLSurfaceView.class)
	public static class GLThreadState extends ShadowGLSurfaceView {
		boolean paused;

		@Implementation
		protected void onPause() {
			paused = true;
		}

		@Implementation
		protected void onResume() {
			paused = false;
		}
	}

	@Test
	@Config(shadows = GLThreadState.class)
	public void pauseStopsTheGLThreadKeepingItsContextAndResumeStartsIt() throws Exception {
		Device d = Device.start().toMenu();
		// The shadow records whether the activity paused and resumed the view.
		GLThreadState gl = Shadow.extract(d.gameView);
		d.main.onPause();
		assertTrue(gl.paused);
		assertTrue(d.gameView.getPreserveEGLContextOnPause());	// the textures are loaded once
		// The renderer stops with the pause and runs again on resume.
		assertFalse(d.render.isRunning);
		d.main.onResume();
		assertFalse(gl.paused);
		assertTrue(d.render.isRunning);
	}
}
