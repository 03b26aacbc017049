package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.torlenia.util.SImage;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoThenLoadingThenTouchToStartReachesTheMenu() throws Exception {
		Device d = Device.start();
		long t0 = System.currentTimeMillis();
		d.frames(10000, () -> SImage.m_nLoadState == 1);
		System.out.println("loaded after " + (System.currentTimeMillis() - t0) + " ms idx " + SImage.m_nLoadIdx + "/" + SImage.m_nLoadMax);
		d.toMenu();
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertNull(d.loadView().getParent());
	}
}
