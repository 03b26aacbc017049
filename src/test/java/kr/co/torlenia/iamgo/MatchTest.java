package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue.GameLoof;
import kr.co.torlenia.game.EnumValue.Turn;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Player;
import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.util.SImage;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {
	Device d;
	GameMain g;
	int taps;

	/** From the menu: the first opponent, then popup 0's start button. */
	void startFirst() {
		// scrollY is static and may be left over from earlier; the row at 396 moves up by it.
		d.tapMenu(150, 396 - SImage.scrollY);
		assertEquals(0, FHSet.Popup);
		d.tapMenu(410, 610);
		assertEquals(FHSet.GameState.Game, FHSet.game);
	}

	/** A tap in the middle of a button area {x1, x2, y1, y2} of the 480x800 game space. */
	void tap(float[] r) {
		d.tap((r[0] + r[1]) / 2, (r[2] + r[3]) / 2);
	}

	/**
	 * The user's part until a round's result is settled (a nagari is dealt again): the hand cards
	 * in turn, stop at the go/stop prompt, the left card or choice, a chongtong settled at once.
	 * False if that took more than max frames.
	 */
	boolean play(int max) {
		for (int f = 0; f < max; f++) {
			Player me = g.player.get(0), ai = g.player.get(1);
			if (g.GameDelay)
				;
			else if (g.loof == GameLoof.Result) {
				if (!g.Nagari)
					return true;
				// An opponent with no captured card at all gets the no-score prompt, whose OK is
				// in a different area from the nagari one.
				tap(ai.gwang.size() + ai.yeolggeut.size() + ai.ddi.size() + ai.pee.size() < 1 ? GameInfo.Touch_Game_Nojumsu_OK : GameInfo.Touch_Game_Nagari_OK);
			} else if (g.loof == GameLoof.ChongTong)
				tap(me.win ? GameInfo.Touch_Game_Chongtong_No : GameInfo.Touch_Game_Chongtong_OK);
			else if (g.loof == GameLoof.Turn && (g.SelectCard || g.Yeolggeut_Gu == 1 || g.GoStop && !g.waitresult) && g.PopMove.arrive)
				tap(g.SelectCard ? GameInfo.Touch_Game_SelectCard_Left : GameInfo.Touch_Game_SelectYeol_Left);
			else if (g.loof == GameLoof.Turn && g.turn == Turn.Deck && me.myturn && !me.touch && !g.Pop_Mission && !g.SelectCard && !g.GoStop && g.Yeolggeut_Gu != 1) {
				// taps is never reset, so each try moves on to the next card in the hand, wrapping
				// round. A card whose tap was swallowed is not tried again at once.
				AI_Card c = me.card.get(taps++ % me.card.size());
				d.tap(c.x - 5, c.y - 5);
			}
			// One frame per pass, tapped or not, so max counts frames.
			d.frame();
		}
		return false;
	}

	@Test
	public void aRoundPlayedByTouchesMovesTheMoneyAndANewStartReadsItBack() throws Exception {
		d = Device.start().toMenu();
		g = d.render.game;
		long mine = g.don.aiMoney[0], theirs = g.don.aiMoney[1];
		// a fixed deal; the first tap meets the mission popup, which swallows its release, and the
		// next picks another card, which must be played alone
		g.deck.rand = new Random(1);
		startFirst();
		assertTrue(play(3000));
		Player me = g.player.get(0), ai = g.player.get(1);
		assertNotEquals(mine, me.Money);
		// Money only moves between the two players, so their total is kept.
		assertEquals(mine + theirs, me.Money + ai.Money);
		// Win and loss put the stop button in different areas.
		tap(me.win ? GameInfo.Touch_Game_ResultWin_Stop : GameInfo.Touch_Game_ResultLose_Stop);
		assertEquals(FHSet.GameState.Menu, FHSet.game);

		Device d2 = Device.start();
		d2.frames(2000, () -> SImage.m_nLoadState == 1);
		assertEquals(me.Money, d2.render.don.aiMoney[0]);
		assertEquals(ai.Money, d2.render.don.aiMoney[1]);
	}

	@Test
	public void beatingTheOpponentUnlocksTheNextAndSendsTheAchievement() throws Exception {
		d = Device.start().toMenu();
		g = d.render.game;
		ArrayList<Integer> achieved = new ArrayList<Integer>();
		Handler mainG = d.main.mActivity.mHandler;
		// Message 203 is recorded with its arg1 and then passed on, so the game still gets every
		// message.
		d.main.mActivity.mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message m) {
				if (m.what == 203)
					achieved.add(m.arg1);
				mainG.handleMessage(m);
			}
		};
		// a deal with all four cards of month 8 in the user's hand: a chongtong, settled at once
		g.deck.rand = new Random(174);
		startFirst();
		d.frames(100, () -> g.loof == GameLoof.Share);
		g.player.get(1).Money = 100;	// one win takes the rest
		assertTrue(play(1000));
		assertTrue(g.player.get(0).win);
		assertEquals(0, g.player.get(1).Money);
		tap(GameInfo.Touch_Game_ResultWin_OK);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertEquals(4, FHSet.Popup);
		assertEquals(2, g.don.Level);
		assertEquals(1, g.don.aiLock[1]);
		assertEquals(2, g.don.Grade);
		assertEquals(Arrays.asList(R.string.achievement00), achieved);
		// The user is not signed in, so sending the achievement ends in the sign-in toast.
		assertEquals("랭킹/업적을 이용하시려면 설정에서 g+ 로그인이 필요합니다.", ShadowToast.getTextOfLatestToast());

		Device d2 = Device.start();
		d2.frames(2000, () -> SImage.m_nLoadState == 1);
		assertEquals(1, d2.render.don.aiLock[1]);
		assertEquals(2, d2.render.don.Grade);
	}

	@Test
	public void beatingEveryOpponentAfterTheCampaignRefillsAllFifteenAndShowsTheNotice() throws Exception {
		d = Device.start().toMenu();
		g = d.render.game;
		// Every opponent from 1 on has no money, and the current one has none either. Two frames
		// let the game react.
		g.don.AllClear = true;
		Arrays.fill(g.don.aiMoney, 1, g.don.aiMoney.length, 0);
		g.player.get(1).Money = 0;
		d.frame();
		d.frame();
		// aiMoney[0] is the user's. Opponents 1 to 15 are refilled.
		for (int j = 1; j <= 15; j++)
			assertEquals(1000000000, g.don.aiMoney[j]);
		assertEquals(1, g.don.Level);
		TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertEquals("모두 클리어하여 스테이지를 초기화합니다.", msg.getText().toString());
	}

	/** The user's card 2 (month 1) lands on floor 0, which holds the given cards and then it. */
	void landOn(int... ids) {
		Player me = g.player.get(0);
		me.card.clear();
		// Card 2 is the only hand card and is set to go to floor 0.
		me.card.add(new AI_Card(2));
		me.card.get(0).Floor = 0;
		g.floor.get(0).botcard.clear();
		for (int id : ids)
			g.floor.get(0).botcard.add(new AI_Card(id));
		g.floor.get(0).botcard.add(new AI_Card(2));
		// Effects left from the deal are cleared, so Eff holds only this play's results.
		g.effect.E_Del = false;
		Effect.Eff.clear();
		g.effect.Deck(0, 0);
	}

	@Test
	public void aCardPlayedOnOneCardAndABonusIsNoBbuck() throws Exception {
		d = Device.start().toMenu();
		g = d.render.game;
		startFirst();
		landOn(1, 3);	// two cards of the month: a bbuck
		assertTrue(Effect.Eff.contains(Effect.Bbuck));
		landOn(1, 49);	// one card and a bonus: a plain pair
		assertFalse(Effect.Eff.contains(Effect.Bbuck));
	}
}
