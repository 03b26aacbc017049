/*
 * Loads one raw sound under Robolectric with sound switched on, starts it looping, and checks that
 * a non-zero stream id comes back, which is then passed to stopSound.
 */
package kr.co.torlenia.game;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.torlenia.iamgo.FHSet;
import kr.co.torlenia.iamgo.R;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
	@Test
	public void aLoopedSoundGivesTheStreamThatStopsIt() {
		// The flag is static, so it stays on for later tests in the same run.
		FHSet.Set_SOUND = true;
		SoundManager s = new SoundManager();
		s.initSounds(RuntimeEnvironment.getApplication());
		s.addSound(0, R.raw.eff015);
		int stream = s.playLoopedSound(0);
		assertNotEquals(0, stream);	// SoundPool's 0 is no stream
		s.stopSound(stream);
	}
}
