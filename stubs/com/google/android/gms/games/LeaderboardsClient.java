// Stand-in for Play Games' LeaderboardsClient: submitted scores are kept here by leaderboard id.
// The leaderboard screen is an ordinary Intent (action "com.google.android.gms.games.SHOW_LEADERBOARD")
// carrying the id ("leaderboardId") and the score kept for it ("score", a long; absent when none).
// While a test sets offline, the request for that Intent fails, as it does without a network.
package com.google.android.gms.games;

import android.content.Intent;

import java.io.IOException;
import java.util.HashMap;

import com.google.android.gms.tasks.Task;

public class LeaderboardsClient {
	static final HashMap<String, Long> scores = new HashMap<String, Long>();
	public static boolean offline;

	public Task<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan) {
		if (offline)
			return Task.failed(new IOException("network error"));
		Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
		if (scores.containsKey(leaderboardId))
			intent.putExtra("score", scores.get(leaderboardId).longValue());
		return new Task<Intent>(intent);
	}

	public void submitScore(String leaderboardId, long score) {
		scores.put(leaderboardId, score);
	}
}
