/*
 * Robolectric tests of the banner download at startup. With the stub server's banner list, the app
 * must fill SImage's names and save byte-identical files. With an empty list, it must leave the
 * banner arrays and texture as they were and save nothing.
 */
package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.stub.StubServer;
import kr.co.torlenia.util.SImage;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	static File saved(String name) {
		return new File(new File(Environment.getExternalStorageDirectory(), "fhbanner"), name);
	}

	/** The saved file holds what the server serves. */
	static boolean same(String name) {
		// Any read failure, such as a file not yet written, gives false, so the frame loop keeps
		// waiting instead of failing.
		try {
			return Arrays.equals(Files.readAllBytes(new File(StubServer.BANNERS, name).toPath()), Files.readAllBytes(saved(name).toPath()));
		} catch (Exception e) {
			return false;
		}
	}

	@Test
	public void bannerListAtStartSetsNamesAndDownloadsFiles() throws Exception {
		// The banner fields are static, so they are cleared first to keep a previous test's values
		// from passing the checks.
		SImage.nImageCount = 0;
		SImage.strBanner = SImage.strIcon = SImage.strBannerLink = null;
		SImage.strMainURL = null;
		Device d = Device.start();
		assertTrue(d.frames(300, () -> SImage.nImageCount == 2 && same("banner0.pkg") && same("banner1.pkg")));
		assertEquals(2, SImage.nImageCount);
		assertArrayEquals(new String[] { "banner0.pkg", "banner1.pkg" }, SImage.strBanner);
		assertArrayEquals(new String[] { "banner0_icon.png", "banner1_icon.png" }, SImage.strIcon);
		assertArrayEquals(new String[] { "banner0.php", "banner1.php" }, SImage.strBannerLink);
		assertEquals("http://m.gamestudio.example/banner/", SImage.strMainURL);
	}

	@Test
	public void emptyBannerListDownloadsNothingAndKeepsTheArrays() throws Exception {
		// The preset objects are kept so that assertSame can prove the empty list replaced none of
		// them.
		String[] banner = SImage.strBanner = new String[] { "old.pkg" }, icon = SImage.strIcon = new String[1];
		String[] link = SImage.strBannerLink = new String[1];
		Texture tex = SImage.texBanner = new Texture(null);
		SImage.nImageCount = 1;
		// 목록이 빈 서버로 시작
		Device d = Device.start(null);
		d.frames(100, () -> SImage.nImageCount == 0);
		assertEquals(0, SImage.nImageCount);
		// The wait and the extra frame give any late download work a chance to run before the
		// checks.
		Thread.sleep(300);
		d.frame();
		assertSame(banner, SImage.strBanner);
		assertSame(icon, SImage.strIcon);
		assertSame(link, SImage.strBannerLink);
		assertSame(tex, SImage.texBanner);
		assertFalse(saved("").exists());
	}
}
