package kr.co.torlenia.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import kr.co.torlenia.iamgo.FHSet;

/**
 * 게임 위에 얹는 광고 오버레이. 광고망은 없으므로, 광고 자리가 있는 종류(7: 종료 팝업, 3: 메뉴 팝업)에만
 * 화면 가운데에 SImage.bannerPixel 크기의 빈 자리표시 뷰를 두고 removeView()까지 남긴다. 나머지 종류는
 * 아무것도 보이지 않는다. 터치는 받지 않으므로 아래 게임으로 간다. 302의 removeView(RelativeLayout)는
 * ViewGroup.removeView(View)이다.
 */
public class FHView extends RelativeLayout {
	View mBanner;
	// 보이는 종류, 없으면 -1
	int nType = -1;

	public FHView(Activity activity, Handler handler) {
		super(activity);
		// 화면 전체를 덮어야 자리표시가 가운데에 온다
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void set(int type, int arg) {
		// Clears the previous placeholder first, so at most one is shown, even when the new type
		// shows nothing.
		removeView();
		// 광고 해제면 아무것도 보이지 않는다
		if (FHSet.Set_Adoff || (type != 7 && type != 3))
			return;
		mBanner = new View(getContext());
		mBanner.setBackgroundColor(Color.DKGRAY);
		// bannerPixel must be set before this call: [0] is the width and [1] the height, in
		// pixels.
		LayoutParams lp = new LayoutParams(SImage.bannerPixel[0], SImage.bannerPixel[1]);
		lp.addRule(CENTER_IN_PARENT);
		addView(mBanner, lp);
		// nType changes only when a placeholder is added. Otherwise it stays at the -1 that
		// removeView set.
		nType = type;
	}

	public void removeView() {
		if (mBanner != null)
			removeView(mBanner);
		// With nothing shown, this still leaves nType at -1.
		mBanner = null;
		nType = -1;
	}

	public int getType() {
		return nType;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	// 오퍼월 없음
	public static boolean isTJavailable() {
		return false;
	}
}
