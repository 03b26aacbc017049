/*
 * Taps through the options screen of a started Device in menu coordinates and checks the results.
 * The share and link buttons queue Intents that ShadowActivity records, and the three toggles flip
 * static FHSet flags. The back button stores them, so a second Device.start reads them back during
 * loading. The second test needs no Device: with Build.SERIAL at Build.UNKNOWN, two ANDROID_ID
 * values must give two device numbers.
 */
package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import kr.co.torlenia.util.SImage;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	@Test
	public void linksStartTheirIntentsAndTogglesAreSavedAndLoadedOnTheNextStart() throws Exception {
		Device d = Device.start().toMenu();
		ShadowActivity a = shadowOf(d.main);
		// getNextStartedActivity pops one Intent per call, so emptying the queue here lets each
		// later call return just the Intent of the tap before it.
		while (a.getNextStartedActivity() != null)
			;	// the sign-in the loading screen asked for
		// menu share: a chooser over the share text
		d.tapMenu(300, 942);
		Intent i = a.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The share text ends with the same page path the review button opens below.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/and/iamgo/post.php?tel=4"));

		d.tapMenu(490, 942);
		assertEquals(FHSet.GameState.Option, FHSet.game);
		// inquiry: a mail with the device lines
		d.tapMenu(160, 860);
		i = a.getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, i.getAction());
		assertEquals("mailto:support@game-portal.example", i.getDataString());
		String text = i.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("기기번호 : " + d.main.mActivity.deviceId + "\n"));
		assertTrue(text.contains("다운받은 마켓 : Google\n"));
		// review: the review page
		d.tapMenu(440, 860);
		i = a.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://m.game-portal.example/and/iamgo/post.php?tel=4", i.getDataString());

		// a new install has sound on, vibration off, speed on
		assertTrue(FHSet.Set_SOUND);
		assertFalse(FHSet.Set_VIBE);
		assertTrue(FHSet.Set_SPEED);
		d.tapMenu(450, 200);
		d.tapMenu(450, 300);
		d.tapMenu(450, 400);
		assertFalse(FHSet.Set_SOUND);
		assertTrue(FHSet.Set_VIBE);
		assertFalse(FHSet.Set_SPEED);
		// back saves and returns to the menu
		d.tapMenu(545, 60);
		assertEquals(FHSet.GameState.Menu, FHSet.game);

		Device d2 = Device.start();
		// The flags are static, so they still hold the toggled values; setting the defaults again
		// before loading ends makes the asserts below prove that loading read the saved values.
		FHSet.Set_SOUND = FHSet.Set_SPEED = true;
		FHSet.Set_VIBE = false;
		assertTrue(d2.frames(10, () -> SImage.m_nLoadState == 1));
		assertFalse(FHSet.Set_SOUND);
		assertTrue(FHSet.Set_VIBE);
		assertFalse(FHSet.Set_SPEED);
	}

	@Test
	public void theInquirysDeviceNumberDiffersFromDeviceToDeviceWhenTheSerialIsHidden() throws Exception {
		// this Android version answers the placeholder for the serial, as recent ones do
		assertEquals(Build.UNKNOWN, Build.SERIAL);
		Context c = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c01d4e5b678");
		// Only ANDROID_ID changes between the two calls, so differing results show the number
		// depends on it.
		String one = MainActivity.getDeviceSerialNumber(c);
		Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ANDROID_ID, "8b7c6d5e4f3a2910");
		assertNotEquals(one, MainActivity.getDeviceSerialNumber(c));
	}
}
