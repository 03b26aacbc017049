package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.SImage;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** A drag on the game view from y0 through the given ys, a frame after each sample. */
	static void drag(Device d, float x, float y0, float... ys) {
		// The release comes at the last y given, or at y0 if none is given.
		d.touch(d.gameView, MotionEvent.ACTION_DOWN, x, y0);
		d.frame();
		float y = y0;
		for (float v : ys) {
			d.touch(d.gameView, MotionEvent.ACTION_MOVE, x, y = v);
			d.frame();
		}
		d.touch(d.gameView, MotionEvent.ACTION_UP, x, y);
		d.frame();
	}

	@Test
	public void opponentsOpenTheirPopupsStartAGameAndTheListScrolls() throws Exception {
		Device d = Device.start().toMenu();
		assertEquals(0, SImage.scrollY);
		// the first move (over 5 px) arms the scroll; later ones move the list by the distance
		// from the press, the other way
		drag(d, 240, 600, 590, 100);
		assertEquals(500, SImage.scrollY);
		assertEquals(-1, FHSet.Popup);
		// 600 to -5000 would be 5600, but the list stops at its end, 2203.
		drag(d, 240, 600, 590, -5000);
		assertEquals(2203, SImage.scrollY);
		// A drag down by 4800 stops at the top, 0.
		drag(d, 240, 200, 210, 5000);
		assertEquals(0, SImage.scrollY);
		assertEquals(-1, FHSet.Popup);

		// opponent 2 is locked on a new install
		d.tapMenu(300, 571);
		assertEquals(1, FHSet.Popup);
		assertEquals(3, d.main.mActivity.mViewFH.getType());
		d.tapMenu(300, 610);
		assertEquals(-1, FHSet.Popup);
		assertEquals(-1, d.main.mActivity.mViewFH.getType());

		d.tapMenu(150, 396);
		assertEquals(0, FHSet.Popup);
		assertEquals(1, d.render.don.Level);
		assertEquals(3, d.main.mActivity.mViewFH.getType());
		assertEquals(1, d.main.mActivity.mViewFH.getChildCount());
		d.tapMenu(410, 610);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		assertEquals(-1, FHSet.Popup);
		assertEquals(0, d.main.mActivity.mViewFH.getChildCount());
	}

	@Test
	public void backKeyLeavesOptionsAndTheGameAndOpensTheExitPopup() throws Exception {
		Device d = Device.start().toMenu();
		GameMain g = d.render.game;
		g.deck.rand = new Random(1);	// a deal without a chongtong, whose prompt would hold the turn
		d.tapMenu(150, 396);
		d.tapMenu(410, 610);
		// options from the game, on the player's own turn once the mission popup has gone
		int[] n = { 0 };
		// n counts frames in a row that meet the condition and drops to 0 on any other, so the
		// turn must hold for over 30 frames.
		assertTrue(d.frames(3000, () -> (n[0] = g.loof == EnumValue.GameLoof.Turn && g.turn == EnumValue.Turn.Deck
				&& g.player.get(0).myturn && !(g.SelectCard || g.GoStop || g.GameDelay || g.Pop_Mission) ? n[0] + 1 : 0) > 30));
		d.tap(440, 590);
		assertEquals(FHSet.GameState.Option, FHSet.game);
		d.back();
		assertEquals(FHSet.GameState.Game, FHSet.game);
		d.back();
		assertEquals(FHSet.GameState.Menu, FHSet.game);

		d.back();
		assertEquals(2, FHSet.Popup);
		assertEquals(7, d.main.mActivity.mViewFH.getType());
		// Back never closes the exit popup; its cancel button does
		d.back();
		assertEquals(2, FHSet.Popup);
		// the popup's buttons are drawn half a banner (250 px) lower
		d.tapMenu(190, 610 + 125 / 0.8f);
		assertEquals(-1, FHSet.Popup);
		assertEquals(-1, d.main.mActivity.mViewFH.getType());
		// Back opens the exit popup again; only its second button finishes.
		d.back();
		assertFalse(d.main.isFinishing());
		d.tapMenu(410, 610 + 125 / 0.8f);
		assertTrue(d.main.isFinishing());
	}
}
