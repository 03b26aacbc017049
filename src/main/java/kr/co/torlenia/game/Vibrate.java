package kr.co.torlenia.game;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class Vibrate {
	public Vibrator vibe ;	//진동 객체 선언
	
	public Vibrate(Activity v){
		vibe = (Vibrator)v.getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	/**
	 * millis is the duration in milliseconds; nothing happens when isVibrate is false.
	 */
	public void play(boolean isVibrate, int millis) {
    	if(isVibrate){
    		vibe.vibrate(millis);	//진동
    	}
    }
}
