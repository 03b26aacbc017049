/*
 * Static values and helpers for describing the device: getPhoneInfo builds a query-string fragment
 * from the model, a device serial and TEL_ID, encodePhoneNumber scrambles numbers that start with
 * 01, and getRunningTask reports whether any running task's top activity belongs to this package.
 * TEL_ID is 0 until MainG sets it.
 */
package kr.co.torlenia.iamgo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.Random;

public class PhoneInfo {
	public static final String SEND_ID = "40763512178";
	public static String PHONE_TYPE = "d";
	public static String GCM_ID;
	public static String PDID;
	public static int TEL_ID = 0;

	public static String getPhoneInfo(Context context) {
		TelephonyManager mgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// phonenum stays empty, so the result begins at "&pmodel=", for example
		// "&pmodel=<model>&pdid=<serial>&tel=40".
		String phonenum = "";
		String pmodel = "&pmodel=" + Build.MODEL;
		String pdid = "&pdid=" + MainActivity.getDeviceSerialNumber(context);
		String tel = "&tel=" + TEL_ID;
		return phonenum + pmodel + pdid + tel;
	}

	// 전화번호는 01로 시작되며 규칙에 의거해서 암호화 됩니다.
	public static String encodePhoneNumber(String src) {

		Random r = new Random();
		String encoded = "";
		int value = -1;

		if (src.startsWith("01")) {
			r.setSeed(System.currentTimeMillis());
			// rand is 0 to 7 and halfint 1 to 8, and halfint leads the output. Each digit of
			// 1234567890 minus the number gets 65-halfint added at even positions and 66+rand at
			// odd ones, always giving two digits (57 to 82). With halfint 3 and value 1134567890
			// the output begins 3, then 63, 69, 65, 72.
			int rand = r.nextInt(8);

			int halfint = rand + 1;
			value = 1234567890 - Integer.parseInt(src); // 여기서 value는 원래번호의 역번호

			src = "" + value;
			int len = src.length();

			for (int i = 0; i < len; i++) {
				int gijun = 0;
				if (i % 2 == 1) {
					gijun = 66 + rand;
				} else {
					gijun = 65 - halfint;
				}
				encoded = encoded + (Integer.parseInt(src.substring(i, i + 1)) + gijun);
			}
			encoded = halfint + encoded;
		} else {
			encoded = src;
		}
		return encoded;
	}

	public static boolean getRunningTask(Context context) {
		boolean isE = false;

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Looks at up to 35 tasks; the first name test alone already matches every name the later
		// tests match.
		List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(35);

		for (int i = 0; i < taskList.size(); i++) {
			String topActivity = taskList.get(i).topActivity.getClassName();
			if (topActivity.contains("kr.co.torlenia.iamgo")
					|| topActivity.contains("kr.co.torlenia.iamgo.MainS")
					|| topActivity.contains("kr.co.torlenia.iamgo.MainK")
					|| topActivity.contains("kr.co.torlenia.iamgo.MainL")
					|| topActivity.contains("kr.co.torlenia.iamgo.MainG")) {
				isE = true;
				break;
			}
		}
		return isE;
	}
}
