/*
 * Runs one HttpManager command on the test thread against a URL whose handler throws on open. It
 * expects exactly one message with what 1 and arg2 HTTPMNG_ERROR_URL, with mCmd left at -1.
 */
package kr.co.torlenia.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
	@Test
	public void aConnectionThatCannotOpenEndsTheCommandWithAUrlError() throws Exception {
		List<Message> got = new ArrayList<Message>();
		// The looper recycles a message after dispatch, so a copy is kept.
		Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m)));
		HttpManager http = new HttpManager(RuntimeEnvironment.getApplication(), 0, "id=1", null, "", false, handler);
		http.mUrl = new URL(null, "http://m.gamestudio.example/charge.php", new URLStreamHandler() {
			protected URLConnection openConnection(URL u) throws IOException {
				throw new IOException("no route");
			}
		});
		http.mAlive = true;
		// run() is called directly with mAlive set, so the command runs on this thread; idle()
		// then delivers the messages it posted.
		http.run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, got.size());
		assertEquals(1, got.get(0).what);
		assertEquals(HttpManager.HTTPMNG_ERROR_URL, got.get(0).arg2);
		assertEquals(-1, http.mCmd);
	}
}
