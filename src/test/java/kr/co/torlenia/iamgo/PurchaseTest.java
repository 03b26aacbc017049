/*
 * Checks the remove-ads purchase against a BillingStandIn bound before each start. A cancelled buy
 * screen leaves FHSet.Set_Adoff false, while a paid one sets it and reports the charge to
 * d.server. A later start reads the flag back once loading ends, and a product already owned at
 * start sets it at once.
 */
package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.BillingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import kr.co.torlenia.util.SImage;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/** Binds a new billing stand-in (unpaid) for the next start. */
	static BillingStandIn bind() {
		BillingStandIn b = new BillingStandIn();
		// Each call replaces the service bound for com.android.vending, so the next start gets
		// this b, owning nothing until purchase is called.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "x"), b);
		return b;
	}

	/** Remove-ads in the options: the buy screen MainG starts. */
	static ShadowActivity.IntentForResult buy(Device d) {
		d.tapMenu(300, 580);
		ShadowActivity.IntentForResult r = shadowOf(d.main).getNextStartedActivityForResult();
		assertEquals(MainG.RC_REQUEST, r.requestCode);
		return r;
	}

	@Test
	public void unpaidBuyLeavesAdsPaidBuyTurnsThemOffSavesAndReports() throws Exception {
		BillingStandIn b = bind();
		Device d = Device.start().toMenu();
		assertFalse(FHSet.Set_Adoff);
		d.tapMenu(490, 942);

		// 결제 화면이 구매 없이 돌아옴
		ShadowActivity.IntentForResult r = buy(d);
		shadowOf(d.main).receiveResult(r.intent, Activity.RESULT_CANCELED, new Intent());
		assertFalse(FHSet.Set_Adoff);

		r = buy(d);
		shadowOf(d.main).receiveResult(r.intent, Activity.RESULT_OK, b.purchase("adoff"));
		assertTrue(FHSet.Set_Adoff);
		// Frames are run, at most 200, until d.server has recorded a request; the assert message
		// shows that request if its price differs.
		assertTrue(d.frames(200, () -> !d.server.told.isEmpty()));
		assertTrue(d.server.told.get(0), d.server.told.get(0).startsWith("charge.php?price=3000"));

		// 새 시작(결제 서비스는 미결제)이 저장된 값을 읽는다
		bind();
		Device e = Device.start();
		assertFalse(FHSet.Set_Adoff);
		e.frames(2000, () -> SImage.m_nLoadState == 1);
		assertTrue(FHSet.Set_Adoff);
	}

	@Test
	public void adoffOwnedAtStartTurnsAdsOff() throws Exception {
		bind().purchase("adoff");
		Device.start();
		assertTrue(FHSet.Set_Adoff);
	}
}
