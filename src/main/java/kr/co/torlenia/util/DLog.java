package kr.co.torlenia.util;

import android.util.Log;

/**
 * Log shorthand; forwards to android.util.Log.
 */
public class DLog {
	/**
	 * Same tag, message and error level as Log.e.
	 */
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	/**
	 * Same tag, message and debug level as Log.d.
	 */
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
