// Stand-in for Play Games' AchievementsClient: unlocked achievement ids are kept here. The
// achievements screen is an ordinary Intent (action "com.google.android.gms.games.SHOW_ACHIEVEMENTS")
// carrying them ("unlocked", a string ArrayList).
package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;

import com.google.android.gms.tasks.Task;

public class AchievementsClient {
	static final ArrayList<String> unlocked = new ArrayList<String>();

	public Task<Intent> getAchievementsIntent() {
		return new Task<Intent>(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
				.putStringArrayListExtra("unlocked", new ArrayList<String>(unlocked)));
	}

	public void unlock(String id) {
		if (!unlocked.contains(id))
			unlocked.add(id);
	}
}
