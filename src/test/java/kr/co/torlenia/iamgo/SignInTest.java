/*
 * Walks Play Games sign-in through its result Intents. A start with FHSet.Set_GPSIGN set asks for
 * sign-in and clears the flag, and a result without an account name fails with the error dialog. A
 * result with one sets the flag, and only then does ranking submit player 0's money and open the
 * leaderboard, or nothing while the board request fails.
 */
package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	@Test
	public void signInFailsThenSucceedsAndRankingNeedsIt() throws Exception {
		// Set before the start so loading finds sign-in enabled and starts the sign-in screen.
		FHSet.Set_GPSIGN = true;
		Device d = Device.start().toMenu();
		ShadowActivity a = shadowOf(d.main);
		// 로딩 시작 때 로그인 화면을 연다 (LoadView message 15)
		ShadowActivity.IntentForResult s = a.getNextStartedActivityForResult();
		assertEquals(d.main.RC_SIGN_IN, s.requestCode);
		assertFalse(FHSet.Set_GPSIGN);

		// 로그인 전 랭킹: 안내 토스트만
		d.tapMenu(110, 942);
		assertEquals("랭킹/업적을 이용하시려면 설정에서 g+ 로그인이 필요합니다.", ShadowToast.getTextOfLatestToast());
		assertNull(a.getNextStartedActivityForResult());

		// 계정 없는 결과: 실패, 오류 대화상자
		a.receiveResult(s.intent, Activity.RESULT_OK, new Intent());
		assertFalse(FHSet.Set_GPSIGN);
		TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertEquals(d.main.getString(R.string.signin_other_error), msg.getText().toString());

		// 옵션의 로그인 버튼으로 다시, 이번엔 계정과 함께
		d.tapMenu(490, 942);
		assertEquals(FHSet.GameState.Option, FHSet.game);
		d.tapMenu(450, 500);
		s = a.getNextStartedActivityForResult();
		assertEquals(d.main.RC_SIGN_IN, s.requestCode);
		// Auth.GoogleSignInApi counts a result as success only when it carries KEY_ACCOUNT_NAME,
		// so this one signs in.
		a.receiveResult(s.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@example.com"));
		assertTrue(FHSet.Set_GPSIGN);

		// 로그인 후 랭킹: 점수(보유 머니)를 올리고 리더보드를 연다
		d.back();
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		d.tapMenu(110, 942);
		Intent board = a.getNextStartedActivityForResult().intent;
		assertEquals(d.main.getString(R.string.leaderboard_rank), board.getStringExtra("leaderboardId"));
		// The board's score extra is what submitScore kept, so equality with Money shows the tap
		// submitted it first.
		assertEquals(d.render.game.player.get(0).Money, board.getLongExtra("score", -1));

		// 리더보드 요청이 실패하면(네트워크 오류) 아무 화면도 열지 않는다
		LeaderboardsClient.offline = true;
		try {
			d.tapMenu(110, 942);
			assertNull(a.getNextStartedActivityForResult());
		} finally {
			LeaderboardsClient.offline = false;
		}
	}
}
