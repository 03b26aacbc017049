/*
 * Plays short effects through a SoundPool and one looping background track through a MediaPlayer,
 * and FHSet.Set_SOUND gates all playback. initSounds must run before addSound or any effect call,
 * because it creates both the pool and the index-to-sample map. createMedia must run before the
 * Media methods, and only MediaPuase checks mp for null. MediaPuase records in current whether
 * music was actually playing, so MediaReplay resumes only in that case.
 */
package kr.co.torlenia.game;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

import kr.co.torlenia.iamgo.FHSet;

public class SoundManager {
	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private Context mContext;
	private MediaPlayer mp = null;
	
	private boolean current = false;
	public float Volume;
	

	public void initSounds(Context theContext) {
		Volume = 1.0f;
		mContext = theContext;
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
	}

	public void addSound(int Index, int SoundID) {
		// The pool's sample id is stored under Index, and Index is also passed as the load
		// priority.
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, Index));
	}

	public void playSound(int index) {
		if (!FHSet.Set_SOUND)
			return;

		if (mSoundPool != null && mSoundPoolMap != null) {
			// Indexes at or past the number of loaded sounds are skipped; this works as a bound
			// only if sounds were added as 0, 1, 2 and so on.
			if(mSoundPoolMap.size()<=index)
				return;
			if(index==16 || index==18|| index==23)
				return;	// 재생하지 않는 효과음
				
			mSoundPool.play(mSoundPoolMap.get(index), Volume, Volume, 1, 0, 1f);
		}
	}

	public int playLoopedSound(int index) {
		if (!FHSet.Set_SOUND)
			return 0;

		// A loop count of -1 repeats until stopSound gets the returned stream id; 0 comes back
		// when sound is off.
		return mSoundPool.play(mSoundPoolMap.get(index), Volume, Volume, 1, -1, 1f);
	}

	public void stopSound(int streamId) {
		mSoundPool.stop(streamId);
	}

	// 이하 Media 처리
	public void createMedia(Context context, int Index) {
		Volume = 1.0f;
		if (mp != null)
			mp.release();

		mp = MediaPlayer.create(context, Index);
	}

	public void Mediaplay() {
		if (!FHSet.Set_SOUND)// 음악 재생 off
			return;

		if (!mp.isPlaying()) {
			mp.setLooping(true);
			mp.setVolume(Volume, Volume);
			mp.start();
		}
	}

	public void MediaReplay() {
		if (!FHSet.Set_SOUND)
			return;
		if (current) {
			mp.setVolume(Volume, Volume);
			mp.start();
		}
	}

	public void MediaSeek() {
		mp.seekTo(0);
	}

	public void Mediastop() {
		// Clearing current means a later MediaReplay will not restart the track.
		current = false;

		if (mp.isLooping()) {
			if (mp.isPlaying()) {
				mp.pause();
			}
		}
	}

	public void MediaPuase() {
		if (mp != null) {
			current = false;
			if (mp.isLooping()) {
				if (mp.isPlaying()) {
					mp.pause();
					current = true;
				}
			}
		}
	}

	public void SetVolume(float Volume) {
		this.Volume = Volume;
		mp.setVolume(Volume, Volume);
	}
}
