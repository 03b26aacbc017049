/*
 * Hosts a card game inside a supplied Activity. onCreate fills the static GameInfo and FHSet
 * tables with layout coordinates, sound resources, touch rectangles and timing values, then stacks
 * a GameView, a LoadView and an FHView in one RelativeLayout and makes it the Activity's content.
 * Control runs through the static handler: it acts on local message codes (HTTP requests, intents,
 * dialogs, overlay changes, banner-list parsing) and forwards every other code to the host's
 * handler. HttpManager replies arrive on httpHandler, which passes the banner list back to handler
 * and copies returned setting flags into FHSet between a SystemLoad and a SystemSave. onCreate
 * must run before onResume, onPause, onKeyDown and the purchase methods, because they dereference
 * gV and mViewFH, which it creates; onDestroy ends the whole process.
 */
package kr.co.torlenia.iamgo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.StringTokenizer;

import kr.co.torlenia.fhyys.Texture;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.util.DLog;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.HttpManager;
import kr.co.torlenia.util.LoadView;
import kr.co.torlenia.util.SImage;

/**
 * Not an Activity itself: it works on the host through mActivity and reports outward by posting
 * messages to mHandler.
 */
public class MainActivity {
	/**
	 * Static, so the dialog listeners in case 401 and the FHView built in onCreate can post here;
	 * each onCreate replaces it with a new instance.
	 */
	public static Handler handler;
	/**
	 * Sixteen ids. Indices 0 to 14 are achievements and index 15 is the leaderboard. Case 203
	 * reads arg1-1, so arg1 1 selects achievement00. Case 200 reads arg1+15, so arg1 0 selects
	 * leaderboard_rank.
	 */
	public static final int[] res_ids = { R.string.achievement00,
			R.string.achievement01, R.string.achievement02,
			R.string.achievement03, R.string.achievement04,
			R.string.achievement05, R.string.achievement06,
			R.string.achievement07, R.string.achievement08,
			R.string.achievement09, R.string.achievement10,
			R.string.achievement11, R.string.achievement12,
			R.string.achievement13, R.string.achievement14,
			R.string.leaderboard_rank };
	private GameView gV;
	ProgressDialog pdialog = null;
	HttpManager httpManager;
	Handler httpHandler;
	FHView mViewFH;
	RelativeLayout mainRL;
	WebView wv;
	LoadView loadView;
	/**
	 * When onResume sees this set, it posts 208 with arg1 1. This handler's case 208 consumes that
	 * message without acting, and the flag is cleared on every resume.
	 */
	boolean isTNK = false;
	/**
	 * The hashed identifier from getDeviceSerialNumber; it is written into the inquiry mail body
	 * in case 210.
	 */
	String deviceId = null;
	Activity mActivity;
	Handler mHandler;
	/**
	 * Holds the host's volume stream from the last onResume, so onPause can hand it back; the
	 * volume keys steer music only while resumed.
	 */
	int nBackupVolumeControlStream;
	public MainActivity(Activity activity,Handler hostHandler){
		mActivity = activity;
		mHandler = hostHandler;
	}
	// ----------------------------------------------------
	public void onResume() {
		// Both views come from onCreate; calling this earlier dereferences null.
		mViewFH.onResume();
		gV.onResume();
		// The current stream is saved before music is forced, so onPause restores whatever the
		// host had set.
		nBackupVolumeControlStream = mActivity
				.getVolumeControlStream();
		mActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Restarts the title screen's media only when a title object exists.
		if (gV != null)
			if (gV.glR.game.title != null)
				gV.glR.game.title.MediaReplay();
		// See isTNK: the resume notice is posted at most once per set, because the flag is cleared
		// right after.
		if (handler != null)
			if (isTNK)
				handler.sendMessage(handler.obtainMessage(208, 1, 0));
		isTNK = false;
	}

	public void onPause() {
		mViewFH.onPause();
		gV.onPause();
		// Restores the stream saved in onResume; if onResume never ran, the field still holds its
		// default 0.
		mActivity.setVolumeControlStream(nBackupVolumeControlStream);
		// The title media is paused only when the sound setting is on, matching the replay in
		// onResume.
		if (gV != null)
			if (gV.glR.game.title != null)
				if (FHSet.Set_SOUND)
					gV.glR.game.title.MediaPuase();
	}
	// ----------------------------------------------------

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		// Computed first because the inquiry mail in case 210 reads deviceId.
		deviceId = getDeviceSerialNumber(mActivity);

		DLog.e("test", "IMEI:" + deviceId);
		// These four fill static GameInfo/FHSet tables before the GameView is constructed further
		// down. Touch must follow SetGame, because its card boxes add W_PCard and H_PCard, which
		// SetGame assigns.
		SetGame();
		UseSound();
		Touch();
		Delay();

		// Main router, keyed on msg.what. Negative codes pause or resume the renderer, 0 and 1
		// tear down the loading overlay, the 200s forward to the host or open intents, the 300s
		// drive the FHView overlay, 400 starts an HTTP request, 401 shows a review prompt and 1000
		// parses the banner list; any other code is forwarded unchanged to mHandler.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				DLog.e("test", "MainActivity_what:" + msg.what);
				switch (msg.what) {
				case -1:// 백그라운드
					if (gV != null) {
						if (gV.glR != null) {
							// The renderer is null-checked at both levels, so this is harmless if
							// the message arrives before the GameView exists.
							gV.glR.onPause();
						}
					}
					break;
				case -2:// 백그라운드에서 돌아올때 처리
					if (gV != null) {
						if (gV.glR != null) {
							gV.glR.onResume();
						}
					}
					break;
				// Removes the loading overlay, then sends the task to the back before finishing,
				// so the app leaves the screen at once.
				case 0:
					loadView.remove();
					mainRL.removeView(loadView);
					mActivity.moveTaskToBack(true);
					mActivity.finish();
					break;
				case 1:
					loadView.remove();
					mainRL.removeView(loadView);
					break;
				// Empties the AI money slot for the current level and credits player 0 with arg1
				// times 10000 as a long; arg1 5 adds 50000. Setting Popup to -1 marks that no
				// popup is open, which onKeyDown tests with Popup < 0.
				case 2:
					DLog.e("test", "gV.glR.don.Level:"
							+ gV.glR.don.Level + "/" + msg.arg1);
					gV.glR.don.aiMoney[gV.glR.don.Level] = 0;
					gV.glR.game.player.get(0).Money += msg.arg1 * 10000L;
					FHSet.Popup = -1;
					break;
				// Repeats the banner-list request (type 9) that onCreate first issues; the reply
				// comes back as code 1000.
				case 3:
					httpManager.init(9, "", null, "", false, httpHandler);
					httpManager.startAlwaysThread();
					break;
				// Sends the host two messages for the same leaderboard id: first 202, carrying
				// player 0's money as a string, then 200. With arg1 0 the id is res_ids[15].
				case 200:
					mHandler.sendMessage(mHandler.obtainMessage(202,
							res_ids[msg.arg1 + 15], 0,
							"" + gV.glR.game.player.get(0).Money));
					mHandler.sendMessage(mHandler.obtainMessage(200,
							res_ids[msg.arg1 + 15], 0));
					break;
				case 201:
					mHandler.sendMessage(mHandler.obtainMessage(201));
					break;
				case 203:// 업적달성
					mHandler.sendMessage(mHandler.obtainMessage(203, res_ids[msg.arg1-1], 0));
					break;
				case 204:
					mHandler.sendMessage(mHandler.obtainMessage(204));
					break;
				// PhoneInfo.TEL_ID / 10 drops the last digit by integer division, for example 42
				// becomes 4; the same value picks the store label in case 210.
				case 205: {// 공유하기
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_SEND);
					intent.putExtra(Intent.EXTRA_TEXT,
							"나는 맞고다를 받아보세요.\nhttp://m.game-portal.example/and/iamgo/post.php?tel="
									+ PhoneInfo.TEL_ID / 10);
					intent.setType("text/plain");
					mActivity.startActivity(Intent.createChooser(intent,
							"공유하기"));
					break;
				}
				case 206: {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("http://m.game-portal.example/and/postpub.php?tel="
							+ PhoneInfo.TEL_ID / 10));
					mActivity.startActivity(intent);
					break;
				}
				case 207: {// 배너클릭
					// Ignores indexes at or past nImageCount, which case 1000 sets, so a click
					// never reads past the banner arrays.
					if(SImage.nImageCount<=msg.arg1)break;
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(SImage.strMainURL
							+ SImage.strBannerLink[msg.arg1] + "?tel="
							+ PhoneInfo.TEL_ID / 10 + "&sel=" + msg.arg1));
					mActivity.startActivity(intent);
					break;
				}
				case 208:

					break;
				case 209: {// 리뷰 페이지 열기
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("http://m.game-portal.example/and/iamgo/post.php?tel="
							+ PhoneInfo.TEL_ID / 10));
					mActivity.startActivity(intent);
					break;
				}
				// Builds a support mail. The SIM operator code is matched against fixed values,
				// and any unmatched code appears raw after "ETC : ". The store label comes from
				// TEL_ID / 10, with values 1 to 5 named and any other falling to the default.
				case 210: {// IAMGO문의
					Intent intent = new Intent(Intent.ACTION_VIEW);

					String strCarrier = ((TelephonyManager) mActivity
							.getSystemService(Context.TELEPHONY_SERVICE))
							.getSimOperator();
					String model = android.os.Build.MODEL;
					String market = "";
					switch (PhoneInfo.TEL_ID / 10) {
					case 1:
						market = "TStore";
						break;
					case 2:
						market = "Olleh";
						break;
					case 3:
						market = "UPlus";
						break;
					case 4:
						market = "Google";
						break;
					case 5:
						market = "Naver";
						break;
					default:
						market = "알수없는마켓";
						break;
					}

					String tel = "";
					if (strCarrier.compareTo("45005") == 0) {
						tel = "SK Telecom";
					} else if (strCarrier.compareTo("45002") == 0
							|| strCarrier.compareTo("45004") == 0
							|| strCarrier.compareTo("45008") == 0) {
						tel = "Olleh";
					} else if (strCarrier.compareTo("45006") == 0) {
						tel = "LG U+";
					} else
						tel = "ETC : " + strCarrier;

					String sdkVer = Build.VERSION.RELEASE;
					// A SENDTO intent with a mailto URI, so only mail apps are offered; the
					// subject and body are prefilled from the values gathered above.
					intent = new Intent(Intent.ACTION_SENDTO, Uri
							.parse("mailto:support@game-portal.example"));
					intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "["
							+ mActivity.getResources().getString(
									R.string.app_name)
							+ "] " + "게임 문의");
					intent.putExtra(
							Intent.EXTRA_TEXT,
							"기기번호 : " + deviceId + "\n" + "통신사 : " + tel + "\n"
									+ "다운받은 마켓 : " + market + "\n"
									+ "핸드폰기종 : " + model + "\n"
									+ "안드로이드OS버전 : " + sdkVer + "\n"
									+ "게임버전 : " + getVersionName(mActivity)
									+ "\n" + "게임명 : "
									+ mActivity.getResources().getString(
											R.string.app_name) + "\n"
									+ "문의내용 : ");
					mActivity.startActivity(intent);

					break;
				}
				// Re-posts to the host under code 10, with both arguments 0.
				case 211: {
					mHandler.sendMessage(mHandler.obtainMessage(10, 0, 0));
					break;
				}
				// Shows an overlay chosen by arg1 and arg2; onKeyDown uses arg1 7 for the exit
				// popup while Popup is 2.
				case 300:
					mViewFH.set(msg.arg1,msg.arg2);
					break;
				case 301:
					mViewFH.removeView();
					break;
				case 302:
					mViewFH.removeView((RelativeLayout) msg.obj);
					break;
				// arg1 is the HTTP request type and obj the request body, such as "price=3000"
				// from purchaseComplete. Only types 0 and 3 get a progress dialog. pdialog is
				// cleared first so other types never reuse an old one, and httpHandler dismisses
				// it when any reply arrives.
				case 400:
					pdialog = null;
					String strTitle = "";
					switch (msg.arg1) {
					case 0:
						strTitle = "결제 내역을 저장 중 입니다.";
						pdialog = new ProgressDialog(mActivity);
						break;
					case 3:
						strTitle = "옵션을 적용 중 입니다.";
						pdialog = new ProgressDialog(mActivity);
						break;
					}
					httpManager.init(msg.arg1, (String) msg.obj, pdialog, strTitle,
							false, httpHandler);

					// Shown after init hands the dialog to HttpManager and before the thread
					// starts, so the dialog is up before a reply can dismiss it.
					if (pdialog != null)
						pdialog.show();

					httpManager.startAlwaysThread();

					break;
				// Not cancelable, so only the two buttons close it. The positive button re-posts
				// 209 to open the review page.
				case 401:
					AlertDialog.Builder ab = new AlertDialog.Builder(
							mActivity);
					ab.setMessage("재미있게 즐기셨나요?\n게임의 리뷰를 남겨주세요.");
					ab.setPositiveButton("리뷰남기기",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface di, int i) {
									handler.sendMessage(handler
											.obtainMessage(209));
								}
							});
					ab.setNegativeButton("닫기",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface di, int i) {
									di.cancel();
								}
							});
					ab.setCancelable(false);
					ab.create();
					ab.show();
					break;
				// Parses "count|" followed by five fields per banner: main URL, image file, icon,
				// banner file (.png turned into .pkg) and link. For
				// "2|u|a|i1|b1.png|l1|u|a|i2|b2.png|l2", nImageCount is 2 and strBanner becomes
				// {b1.pkg, b2.pkg}. strMainURL and strImageFileName keep the last group's values.
				case 1000:
					StringTokenizer stk = new StringTokenizer((String) msg.obj,
							"|");
					while (stk.hasMoreTokens()) {
						// Non-digits are stripped before parsing. A count of 0 or less leaves the
						// arrays from any earlier parse untouched, and a first token with no
						// digits at all makes parseInt throw.
						SImage.nImageCount = Integer.parseInt(stk.nextToken()
								.replaceAll("[^0-9]", ""));
						DLog.e("test", "sizesize:" + SImage.nImageCount);
						if (SImage.nImageCount > 0) {
							SImage.strIcon = new String[SImage.nImageCount];
							SImage.strBanner = new String[SImage.nImageCount];
							SImage.strBannerLink = new String[SImage.nImageCount];
						} else
							break;
						String strImageFileName = null;
						int i = 0;
						while (stk.hasMoreTokens()) {
							String strTemp = stk.nextToken();

							switch (i % 5) {
							case 1:
								DLog.e("test", "imageurl:" + strTemp);
								strImageFileName = strTemp;
								break;
							case 0:
								DLog.e("test", "mainUrl:" + strTemp + "/"
										+ i / 5);
								SImage.strMainURL = strTemp;
								break;
							case 2:
								DLog.e("test", "iconfilename:" + strTemp);
								SImage.strIcon[i / 5] = strTemp;
								break;
							case 3:
								DLog.e("test", "imagefilename:" + strTemp);
								strTemp = strTemp.replace(".png", ".pkg");
								SImage.strBanner[i / 5] = strTemp;
								break;
							case 4:
								DLog.e("test", "linkfilename:" + strTemp);
								SImage.strBannerLink[i / 5] = strTemp;
								break;
							}
							
							++i;
							// Stops once count groups have been read, so any extra tokens are left
							// unread.
							if(i/5>=SImage.nImageCount)break;
						}
						// Requests one image (type 20) from the last main URL plus the last image
						// file name, then gives SImage a fresh texture; the break that follows
						// keeps the outer loop to a single pass.
						httpManager.init(20, SImage.strMainURL + strImageFileName,
								null, null, false, httpHandler);
						httpManager.startAlwaysThread();
						SImage.texBanner = new Texture(null);
						break;
					}

					break;
				default:
					mHandler.sendMessage(mHandler.obtainMessage(msg.what,
							msg.arg1, msg.arg2, msg.obj));
					break;
				}
			}
		};

		// Created and started before httpHandler exists; each init call later supplies the handler
		// that receives the reply.
		httpManager = new HttpManager(mActivity, true);
		httpManager.start();

		// Receives HttpManager replies. what 0 is a reply and arg1 its request type. Type 9 goes
		// to handler as 1000. Other types are read as lines: the first line must be "1" once
		// non-digits are removed, or reading stops. Lines after it set flags. Each flag is written
		// between SystemLoad and SystemSave, so the stored settings are reloaded before one flag
		// changes.
		httpHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				DLog.e("test", "httpHandler:" + msg.what + "/" + msg.arg1
						+ "/" + msg.arg2 + "/" + msg.obj);

				switch (msg.what) {
				case 0:
					switch (msg.arg1) {

					case 9:
						handler.sendMessage(handler
								.obtainMessage(1000, msg.obj));
						break;
					default:
						StringTokenizer stoken = new StringTokenizer(
								(String) msg.obj, "\n");

						int i = 0;
						while (stoken.hasMoreTokens()) {
							String sToken = stoken.nextToken();

							if (i == 0) {
								sToken = sToken.replaceAll("[^0-9]", "");
								if (!sToken.equals("1"))
									break;
							} else {
								switch (msg.arg1) {

								case 4:
									if (i == 1) {
										gV.glR.game
												.SystemLoad(gV.glR.game.don);
										if (FHSet.Set_Adoff) {
											handler.sendMessage(handler
													.obtainMessage(400, 5, 0,
															"price=0"));
										} else {
											FHSet.Set_Adoff = (Integer
													.parseInt(sToken) == 1) ? true
													: false;
											gV.glR.game
													.SystemSave(gV.glR.game.don);
										}
									} else if (i == 2) {
										gV.glR.game
												.SystemLoad(gV.glR.game.don);

										FHSet.Set_PUSH = (Integer
												.parseInt(sToken) == 1) ? true
												: false;
										gV.glR.game
												.SystemSave(gV.glR.game.don);
									}
									break;
								case 3:
									if (i == 1) {
										gV.glR.game
												.SystemLoad(gV.glR.game.don);

										FHSet.Set_PUSH = (Integer
												.parseInt(sToken) == 1) ? true
												: false;
										gV.glR.game
												.SystemSave(gV.glR.game.don);
									}
									break;
								}
							}
							++i;
						}
						break;
					}
					break;
				}
				// Any message, whatever its what, dismisses the dialog that case 400 showed.
				if (pdialog != null) {
					pdialog.dismiss();
					pdialog = null;
				}
				super.handleMessage(msg);
			}
		};

		// Order of addView sets the stacking: gV at the bottom, loadView above it and mViewFH on
		// top. Cases 0 and 1 remove loadView later.
		mainRL = new RelativeLayout(mActivity);
		gV = new GameView(mActivity,"123123");
		mViewFH = new FHView(mActivity, handler);
		loadView = new LoadView(mActivity);

		mainRL.addView(gV);
		mainRL.addView(loadView);
		mainRL.addView(mViewFH);
		mActivity.setContentView(mainRL);

		// First banner-list request; its reply reaches case 1000 through httpHandler.
		httpManager.init(9, "", null, "", false, httpHandler);
		httpManager.startAlwaysThread();

		// 배너사이즈 설정
		SImage.bannerPixel[0] = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 300.0F,
				mActivity.getResources().getDisplayMetrics());
		SImage.bannerPixel[1] = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 250.0F,
				mActivity.getResources().getDisplayMetrics());

		// Screen size stored for SImage's later use.
		SImage.m_nLCDWidth = FHView.getScreenWidth(mActivity);
		SImage.m_nLCDHeight = FHView.getScreenHeight(mActivity);

	}

	// ----------------------------------------------------

	public String getSHA256(String input) {
		// Hashes the input's bytes in the platform's default charset. Two hex strings are built:
		// the printed one pads each byte through +0x100 and substring(1), so 0x0a gives "10a" and
		// then "0a". The returned one uses toHexString, so 0x0a gives "a", and the result can be
		// shorter than 64 characters.
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		md.update(input.getBytes());
		byte[] mb = md.digest();
		StringBuffer hexString = new StringBuffer();

		for (int i = 0; i < mb.length; i++) {
			hexString.append(Integer.toString((mb[i] & 0xff) + 0x100, 16)
					.substring(1));
		}
		System.out.println("Hex format : " + hexString.toString());

		StringBuffer hexString2 = new StringBuffer();
		for (int i = 0; i < mb.length; i++)
			hexString2.append(Integer.toHexString(0xFF & mb[i]));

		DLog.e("test", "hexString:" + hexString2.toString());
		return hexString2.toString();
	}

	// ----------------------------------------------------

	public void SetGame() {

		// Eight field slots in two rows 135 apart; the loop below copies all eight into
		// X_FShare/Y_FShare.
		float x[] = { 62, 146, 333, 417, 62, 146, 333, 417 };
		float y[] = { 192, 192, 192, 192, 192 + 135, 192 + 135, 192 + 135,
				192 + 135 };

		// Twelve card slots, copied whole by the second loop. The last four sit between the rows
		// at y 215 and 355.
		float x_PCard[] = { 30, 114, 301, 385, 30, 114, 301, 385, 73, 315, 73,
				315 };
		float y_PCard[] = { 144, 144, 144, 144, 144 + 135, 144 + 135,
				144 + 135, 144 + 135, 144 + 71, 144 + 71, 215 + 140, 215 + 140 };

		GameInfo.MAX_LEVEL = 15;
		GameInfo.USE_GameQuest = false;
		GameInfo.USE_SpecialMission = false;
		GameInfo.USE_TwopeeBoomb = true;
		GameInfo.USE_Zoker = false;
		GameInfo.ShakeAfter = 30;
		// Fifteen skill entries are passed to GameInfo.SetSkill in this order.
		int arr[] = { 11, 12, 16, 15, 13, 14, 5, 4, 0, 1, 2, 3, 17, 18, 19 };
		GameInfo.SetSkill(arr);

		FHSet.Set_SOUND = true;
		FHSet.Set_VIBE = true;
		FHSet.Set_PUSH = true;
		FHSet.Set_SPEED = true;

		// Start Y values are negative (-315, -415) and end values positive, except popup 2, which
		// starts at 1300 and ends at 373.
		GameInfo.Set_MissionPop1StartY = -100 - 215;
		GameInfo.Set_MissionPop2StartY = 1300;
		GameInfo.Set_MissionPop1EndY = 148;
		GameInfo.Set_MissionPop2EndY = 373;

		GameInfo.Set_ShakePopStartY = -100 - 315;
		GameInfo.Set_ShakePopEndY = 200;
		GameInfo.Set_GoPopStartY = -100 - 315;
		GameInfo.Set_GoPopEndY = 200;
		GameInfo.Set_YeolPopStartY = -100 - 315;
		GameInfo.Set_YeolPopEndY = 200;
		GameInfo.Set_SelectCardPopStartY = -100 - 315;
		GameInfo.Set_SelectCardPopEndY = 200;

		for (int i = 0; i < 6 + 2; i++) {
			GameInfo.X_FShare[i] = x[i];
			GameInfo.Y_FShare[i] = y[i];
		}

		GameInfo.X_Kiri = 238;
		GameInfo.Y_Kiri = 278;

		for (int i = 0; i < 10 + 2; i++) {
			GameInfo.X_FCard[i] = x_PCard[i];
			GameInfo.Y_FCard[i] = y_PCard[i];
		}
		GameInfo.W_PCard = 76;
		GameInfo.H_PCard = 114;

		// Player 0 gets two share rows at y 672 and 790, with x = 71 + 79i (slot 2 → 229). Player
		// 1 gets one row of ten at y 48, with x = 32 + 48 × slot (slot 7 → 368). Player 0's card y
		// is its share y minus 48, giving 624 and 742.
		for (int i = 0; i < 5; i++) {
			GameInfo.X_PShare[0][i] = 71 + (79 * i);
			GameInfo.X_PShare[0][i + 5] = 71 + (79 * i);

			GameInfo.X_PShare[1][i] = 32 + (48 * i);
			GameInfo.X_PShare[1][i + 5] = 32 + (48 * (i + 5));

			GameInfo.Y_PShare[1][i] = 48;
			GameInfo.Y_PShare[1][i + 5] = 48;

			GameInfo.Y_PShare[0][i] = 672;
			GameInfo.Y_PShare[0][i + 5] = 672 + 118;

			GameInfo.X_PCard[0][i] = 39 + (79 * i);
			GameInfo.X_PCard[0][i + 5] = GameInfo.X_PCard[0][i];

			GameInfo.X_PCard[1][i] = 48 * i;
			GameInfo.X_PCard[1][i + 5] = 48 * (i + 5);

			GameInfo.Y_PCard[1][i] = -120;
			GameInfo.Y_PCard[1][i + 5] = GameInfo.Y_PCard[1][i];
			GameInfo.Y_PCard[0][i] = GameInfo.Y_PShare[0][i] - 48;
			GameInfo.Y_PCard[0][i + 5] = GameInfo.Y_PShare[0][i + 5] - 48;

			// Writing i and i+1 for i from 0 to 4 clears indices 0 to 5.
			FHSet.showy[i] = 0;
			FHSet.showy[i + 1] = 0;
		}
	}

	// ----------------------------------------------------

	public void UseSound() {
		// Each SoundUSE flag enables an event, and a SoundID gives its raw resource. Several
		// events share a resource: eff038 serves quest appear, mission appear and six item sounds;
		// eff030 serves quest clear, mission clear and palssa. The ten item flags set false get no
		// ID here.
		GameInfo.VibeUSE = true;
		GameInfo.VibeUSE_Boomb = true;

		GameInfo.BgmUSE_Background = true;

		GameInfo.SoundUSE_Game_Win = true;
		GameInfo.SoundUSE_Game_Lose = true;
		GameInfo.SoundUSE_Card_Same = true;
		GameInfo.SoundUSE_Card_Board = true;
		GameInfo.SoundUSE_Card_Share = true;

		GameInfo.SoundUSE_Boomb = true;
		GameInfo.SoundUSE_MissionAppear = true;

		GameInfo.SoundUSE_Go_One = true;
		GameInfo.SoundUSE_Go_Two = true;
		GameInfo.SoundUSE_Go_Three = true;
		GameInfo.SoundUSE_Go_Four = true;
		GameInfo.SoundUSE_Go_Five = true;
		GameInfo.SoundUSE_Go_Six = true;
		GameInfo.SoundUSE_Go_Seven = true;
		GameInfo.SoundUSE_Go_Eight = true;
		GameInfo.SoundUSE_Go_Nine = true;
		GameInfo.SoundUSE_Gwang_Three = true;
		GameInfo.SoundUSE_Gwang_Four = true;
		GameInfo.SoundUSE_Gwang_Five = true;
		GameInfo.SoundUSE_Clear_Godori = true;

		GameInfo.SoundUSE_Ddadack = true;
		GameInfo.SoundUSE_Bbuk = true;
		GameInfo.SoundUSE_EatBbuk = true;
		GameInfo.SoundUSE_Stop = true;
		GameInfo.SoundUSE_Clean = true;
		GameInfo.SoundUSE_Zzock = true;
		GameInfo.SoundUSE_Clear_Chungdan = true;
		GameInfo.SoundUSE_Clear_Chodan = true;
		GameInfo.SoundUSE_Clear_Palssa = true;

		GameInfo.SoundUSE_Boomb = true;
		GameInfo.SoundUSE_EffBoomb = true;
		GameInfo.SoundUSE_PeeSteal = true;
		GameInfo.SoundUSE_Heading = true;

		GameInfo.SoundUSE_Clear_Hongdan = true;
		GameInfo.SoundUSE_Shake = true;
		GameInfo.SoundUSE_Caution = true;
		GameInfo.SoundUSE_Clear_Mission = true;
		GameInfo.SoundUSE_Popup = true;
		GameInfo.SoundUSE_Gwang_Background = true;

		GameInfo.SoundUSE_Item_Pandon = true;
		GameInfo.SoundUSE_Item_PartAllSteal = true;
		GameInfo.SoundUSE_Item_GwangSteal = true;
		GameInfo.SoundUSE_Item_PeeSteal = true;
		GameInfo.SoundUSE_Item_DdiSteal = true;
		GameInfo.SoundUSE_Item_YeolSteal = true;

		GameInfo.SoundUSE_Item_CardAllSteal = false;
		GameInfo.SoundUSE_Item_GwangAllSteal = false;
		GameInfo.SoundUSE_Item_PeeAllSteal = false;
		GameInfo.SoundUSE_Item_DdiAllSteal = false;
		GameInfo.SoundUSE_Item_YeolggeutAllSteal = false;
		GameInfo.SoundUSE_Item_GodoriSteal = false;
		GameInfo.SoundUSE_Item_ChungdanSteal = false;
		GameInfo.SoundUSE_Item_ChodanSteal = false;
		GameInfo.SoundUSE_Item_HongdanSteal = false;
		GameInfo.SoundUSE_Item_CardAllChange = false;

		GameInfo.SoundUSE_QuestAppear = true;
		GameInfo.SoundUSE_QuestClear = true;

		GameInfo.SoundID_QuestAppear = R.raw.eff038;
		GameInfo.SoundID_QuestClear = R.raw.eff030;

		GameInfo.BgmID_Background = R.raw.bgm002;
		GameInfo.BgmID_Menu = R.raw.bgm003;

		GameInfo.SoundID_Game_Win = R.raw.bgm000;
		GameInfo.SoundID_Game_Lose = R.raw.bgm001;
		GameInfo.SoundID_Go_One = R.raw.eff000;
		GameInfo.SoundID_Go_Two = R.raw.eff001;
		GameInfo.SoundID_Go_Three = R.raw.eff002;
		GameInfo.SoundID_Go_Four = R.raw.eff003;
		GameInfo.SoundID_Go_Five = R.raw.eff004;
		GameInfo.SoundID_Go_Six = R.raw.eff005;
		GameInfo.SoundID_Go_Seven = R.raw.eff006;
		GameInfo.SoundID_Go_Eight = R.raw.eff007;
		GameInfo.SoundID_Go_Nine = R.raw.eff008;
		GameInfo.SoundID_Gwang_Three = R.raw.eff009;
		GameInfo.SoundID_Gwang_Four = R.raw.eff010;
		GameInfo.SoundID_Gwang_Five = R.raw.eff011;
		GameInfo.SoundID_Clear_Godori = R.raw.eff012;
		GameInfo.SoundID_Ddadack = R.raw.eff014;
		GameInfo.SoundID_Bbuk = R.raw.eff015;
		GameInfo.SoundID_EatBbuk = R.raw.eff016;
		GameInfo.SoundID_Stop = R.raw.eff017;
		GameInfo.SoundID_Clean = R.raw.eff018;
		GameInfo.SoundID_Zzock = R.raw.eff020;
		GameInfo.SoundID_Clear_Chungdan = R.raw.eff021;
		GameInfo.SoundID_Clear_Chodan = R.raw.eff022;

		GameInfo.SoundID_Boomb = R.raw.eff023;
		GameInfo.SoundID_PeeSteal = R.raw.eff025;
		GameInfo.SoundID_Heading = R.raw.eff026;
		GameInfo.SoundID_Clear_Hongdan = R.raw.eff027;
		GameInfo.SoundID_Shake = R.raw.eff028;
		GameInfo.SoundID_Caution = R.raw.eff029;
		GameInfo.SoundID_Clear_Mission = R.raw.eff030;
		GameInfo.SoundID_Popup = R.raw.eff031;
		GameInfo.SoundID_Gwang_Background = R.raw.eff032;

		GameInfo.SoundID_Card_Same = R.raw.eff033;
		GameInfo.SoundID_Card_Board = R.raw.eff034;
		GameInfo.SoundID_Card_Share = R.raw.eff036;

		GameInfo.SoundID_EffBoomb = R.raw.eff037;
		GameInfo.SoundID_MissionAppear = R.raw.eff038;

		GameInfo.SoundID_Item_Pandon = R.raw.eff038;
		GameInfo.SoundID_Item_PartAllSteal = R.raw.eff038;
		GameInfo.SoundID_Item_GwangSteal = R.raw.eff038;
		GameInfo.SoundID_Item_PeeSteal = R.raw.eff038;
		GameInfo.SoundID_Item_DdiSteal = R.raw.eff038;
		GameInfo.SoundID_Item_YeolSteal = R.raw.eff038;

		GameInfo.SoundID_Clear_Palssa = R.raw.eff030;
	}

	/**
	 * Every array is {left x, right x, top y, bottom y}. The card boxes add the card size from
	 * SetGame: 97 + 76 = 173 wide and 368 + 114 = 482 tall.
	 */
	public void Touch() {

		{
			GameInfo.Touch_Game_Chongtong_No[0] = 85;
			GameInfo.Touch_Game_Chongtong_No[1] = 205;
			GameInfo.Touch_Game_Chongtong_No[2] = 520;
			GameInfo.Touch_Game_Chongtong_No[3] = 586;

			GameInfo.Touch_Game_Chongtong_Yes[0] = 273;
			GameInfo.Touch_Game_Chongtong_Yes[1] = 393;
			GameInfo.Touch_Game_Chongtong_Yes[2] = 520;
			GameInfo.Touch_Game_Chongtong_Yes[3] = 586;

			GameInfo.Touch_Game_Chongtong_OK[0] = 148;
			GameInfo.Touch_Game_Chongtong_OK[1] = 330;
			GameInfo.Touch_Game_Chongtong_OK[2] = 519;
			GameInfo.Touch_Game_Chongtong_OK[3] = 577;

			GameInfo.Touch_Game_SelectCard_Left[0] = 97;
			GameInfo.Touch_Game_SelectCard_Left[1] = 97 + GameInfo.W_PCard;
			GameInfo.Touch_Game_SelectCard_Left[2] = 368;
			GameInfo.Touch_Game_SelectCard_Left[3] = 368 + GameInfo.H_PCard;

			GameInfo.Touch_Game_SelectCard_Right[0] = 297;
			GameInfo.Touch_Game_SelectCard_Right[1] = 297 + GameInfo.W_PCard;
			GameInfo.Touch_Game_SelectCard_Right[2] = 368;
			GameInfo.Touch_Game_SelectCard_Right[3] = 368 + GameInfo.H_PCard;

			GameInfo.Touch_Game_SelectCard_Show[0] = 149;
			GameInfo.Touch_Game_SelectCard_Show[1] = 331;
			GameInfo.Touch_Game_SelectCard_Show[2] = 520;
			GameInfo.Touch_Game_SelectCard_Show[3] = 578;

			GameInfo.Touch_Game_SelectYeol_Left[0] = 97;
			GameInfo.Touch_Game_SelectYeol_Left[1] = 183;
			GameInfo.Touch_Game_SelectYeol_Left[2] = 368;
			GameInfo.Touch_Game_SelectYeol_Left[3] = 462;

			GameInfo.Touch_Game_SelectYeol_Right[0] = 297;
			GameInfo.Touch_Game_SelectYeol_Right[1] = 383;
			GameInfo.Touch_Game_SelectYeol_Right[2] = 368;
			GameInfo.Touch_Game_SelectYeol_Right[3] = 462;

			GameInfo.Touch_Game_SelectYeol_Show[0] = 149;
			GameInfo.Touch_Game_SelectYeol_Show[1] = 331;
			GameInfo.Touch_Game_SelectYeol_Show[2] = 520;
			GameInfo.Touch_Game_SelectYeol_Show[3] = 578;

			GameInfo.Touch_Game_ShowMission[0] = 398;
			GameInfo.Touch_Game_ShowMission[1] = 478;
			GameInfo.Touch_Game_ShowMission[2] = 613;
			GameInfo.Touch_Game_ShowMission[3] = 679;

			GameInfo.Touch_Game_ChangeMode[0] = 398;
			GameInfo.Touch_Game_ChangeMode[1] = 478;
			GameInfo.Touch_Game_ChangeMode[2] = 689;
			GameInfo.Touch_Game_ChangeMode[3] = 794;

			GameInfo.Touch_Game_Result_ShowInfo[0] = 40;
			GameInfo.Touch_Game_Result_ShowInfo[1] = 164;
			GameInfo.Touch_Game_Result_ShowInfo[2] = 152;
			GameInfo.Touch_Game_Result_ShowInfo[3] = 152 + 48;

			GameInfo.Touch_Game_Result_Shop[0] = 168;
			GameInfo.Touch_Game_Result_Shop[1] = 292;
			GameInfo.Touch_Game_Result_Shop[2] = 152;
			GameInfo.Touch_Game_Result_Shop[3] = 152 + 48;

			///////////////////////// 승패포즈 ///////////////////////////////////////////////////////////////////////////////

			GameInfo.Touch_Game_ResultWin_Stop[0] = 86;
			GameInfo.Touch_Game_ResultWin_Stop[1] = 86 + 92;
			GameInfo.Touch_Game_ResultWin_Stop[2] = 520;
			GameInfo.Touch_Game_ResultWin_Stop[3] = 586;

			// Offset 107 to the right of the Stop box: 193 to 285.
			GameInfo.Touch_Game_ResultWin_Milgi[0] = 86 + 107;
			GameInfo.Touch_Game_ResultWin_Milgi[1] = 178 + 107;
			GameInfo.Touch_Game_ResultWin_Milgi[2] = 520;
			GameInfo.Touch_Game_ResultWin_Milgi[3] = 586;

			GameInfo.Touch_Game_ResultWin_Continue[0] = 273 + 27;
			GameInfo.Touch_Game_ResultWin_Continue[1] = 393 - 1;
			GameInfo.Touch_Game_ResultWin_Continue[2] = 520;
			GameInfo.Touch_Game_ResultWin_Continue[3] = 586;

			GameInfo.Touch_Game_ResultWin_OK[0] = 148;
			GameInfo.Touch_Game_ResultWin_OK[1] = 330;
			GameInfo.Touch_Game_ResultWin_OK[2] = 519;
			GameInfo.Touch_Game_ResultWin_OK[3] = 577;

			GameInfo.Touch_Game_ResultLose_Stop[0] = 85;
			GameInfo.Touch_Game_ResultLose_Stop[1] = 205;
			GameInfo.Touch_Game_ResultLose_Stop[2] = 520;
			GameInfo.Touch_Game_ResultLose_Stop[3] = 586;

			GameInfo.Touch_Game_ResultLose_Continue[0] = 273;
			GameInfo.Touch_Game_ResultLose_Continue[1] = 393;
			GameInfo.Touch_Game_ResultLose_Continue[2] = 520;
			GameInfo.Touch_Game_ResultLose_Continue[3] = 586;

			GameInfo.Touch_Game_ResultLose_OK[0] = 148;
			GameInfo.Touch_Game_ResultLose_OK[1] = 330;
			GameInfo.Touch_Game_ResultLose_OK[2] = 519;
			GameInfo.Touch_Game_ResultLose_OK[3] = 577;

			GameInfo.Touch_Game_Result_MilgiOK[0] = 173;
			GameInfo.Touch_Game_Result_MilgiOK[1] = 173 + 134;
			GameInfo.Touch_Game_Result_MilgiOK[2] = 470;
			GameInfo.Touch_Game_Result_MilgiOK[3] = 470 + 50;

			GameInfo.Touch_Game_Result_MilgiNo[0] = 74;
			GameInfo.Touch_Game_Result_MilgiNo[1] = 74 + 134;
			GameInfo.Touch_Game_Result_MilgiNo[2] = 470;
			GameInfo.Touch_Game_Result_MilgiNo[3] = 470 + 50;

			GameInfo.Touch_Game_Result_MilgiYes[0] = 272;
			GameInfo.Touch_Game_Result_MilgiYes[1] = 272 + 134;
			GameInfo.Touch_Game_Result_MilgiYes[2] = 470;
			GameInfo.Touch_Game_Result_MilgiYes[3] = 470 + 50;

			// 노점수 일때
			GameInfo.Touch_Game_Nojumsu_OK[0] = 148;
			GameInfo.Touch_Game_Nojumsu_OK[1] = 330;
			GameInfo.Touch_Game_Nojumsu_OK[2] = 519;
			GameInfo.Touch_Game_Nojumsu_OK[3] = 577;

			// 나가리 OK
			GameInfo.Touch_Game_Nagari_OK[0] = 173;
			GameInfo.Touch_Game_Nagari_OK[1] = 173 + 182;
			GameInfo.Touch_Game_Nagari_OK[2] = 470;
			GameInfo.Touch_Game_Nagari_OK[3] = 470 + 50;

		}
	}

	/**
	 * Flags mark which events have adult timing. Normal delays chain from three bases: Boomb 30,
	 * ThreeGwang 50 and FiveGwang 70. Palssa copies ThreeGwang (50), and Go, Nagari, BbukPop and
	 * ModeChange copy Palssa, so they are 50 too. Each copy reads a value set above it, so
	 * reordering these lines changes results.
	 */
	public void Delay() {
		GameInfo.Delay_AdultUSE_Boomb = true;
		GameInfo.Delay_AdultUSE_Zzock = true;
		GameInfo.Delay_AdultUSE_Bbuk = true;
		GameInfo.Delay_AdultUSE_EatBbuk = false;
		GameInfo.Delay_AdultUSE_Ddadak = false;
		GameInfo.Delay_AdultUSE_ThreeGwang = true;
		GameInfo.Delay_AdultUSE_FourGwang = true;
		GameInfo.Delay_AdultUSE_FiveGwang = true;
		GameInfo.Delay_AdultUSE_Godori = true;
		GameInfo.Delay_AdultUSE_Hongdan = true;
		GameInfo.Delay_AdultUSE_Chungdan = true;
		GameInfo.Delay_AdultUSE_Chodan = true;
		GameInfo.Delay_AdultUSE_Palssa = false;
		GameInfo.Delay_AdultUSE_Caution = false;
		GameInfo.Delay_AdultUSE_Clean = true;
		GameInfo.Delay_AdultUSE_PeeSteal = false;
		GameInfo.Delay_AdultUSE_GwangSteal = false;
		GameInfo.Delay_AdultUSE_YeolSteal = false;
		GameInfo.Delay_AdultUSE_DdiSteal = false;
		GameInfo.Delay_AdultUSE_ActiveItem = false;
		GameInfo.Delay_AdultUSE_FiveScoreStart = false;
		GameInfo.Delay_AdultUSE_PeeShield = false;
		GameInfo.Delay_AdultUSE_GwangShield = false;
		GameInfo.Delay_AdultUSE_YeolShield = false;
		GameInfo.Delay_AdultUSE_DdiShield = false;
		GameInfo.Delay_AdultUSE_EndItem = false;
		GameInfo.Delay_AdultUSE_CreatMission = false;
		GameInfo.Delay_AdultUSE_MainMissionClear = false;
		GameInfo.Delay_AdultUSE_SubMissionClear = false;
		GameInfo.Delay_AdultUSE_Shake = false;
		GameInfo.Delay_AdultUSE_Heading = false;
		GameInfo.Delay_AdultUSE_Go = true;
		GameInfo.Delay_AdultUSE_Stop = true;
		GameInfo.Delay_AdultUSE_Nagari = true;
		GameInfo.Delay_AdultUSE_BbukPop = false;
		GameInfo.Delay_AdultUSE_ModeChange = false;

		GameInfo.Delay_Normal_ClearQuest = 50;
		// 공유카드 속도
		GameInfo.Delay_Share = 5;
		GameInfo.Delay_Quest = 100;

		GameInfo.Delay_Normal_Boomb = 30;
		GameInfo.Delay_Normal_Zzock = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_Bbuk = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_EatBbuk = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_Ddadak = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_ThreeGwang = 50;
		GameInfo.Delay_Normal_FourGwang = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_FiveGwang = 70;
		GameInfo.Delay_Normal_Godori = GameInfo.Delay_Normal_FiveGwang;
		GameInfo.Delay_Normal_Hongdan = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_Chungdan = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_Chodan = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_Palssa = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_Caution = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_Clean = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_PeeSteal = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_GwangSteal = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_YeolSteal = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_DdiSteal = GameInfo.Delay_Normal_ThreeGwang;
		GameInfo.Delay_Normal_FiveScoreStart = GameInfo.Delay_Normal_FiveGwang;
		GameInfo.Delay_Normal_PeeShield = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_GwangShield = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_YeolShield = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_DdiShield = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_EndItem = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_CreatMission = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_MainMissionClear = GameInfo.Delay_Normal_FiveGwang;
		GameInfo.Delay_Normal_SubMissionClear = GameInfo.Delay_Normal_MainMissionClear;
		GameInfo.Delay_Normal_Shake = GameInfo.Delay_Normal_MainMissionClear;
		GameInfo.Delay_Normal_Heading = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_Go = GameInfo.Delay_Normal_Palssa;
		GameInfo.Delay_Normal_Stop = GameInfo.Delay_Normal_Boomb;
		GameInfo.Delay_Normal_Nagari = GameInfo.Delay_Normal_Palssa;
		GameInfo.Delay_Normal_BbukPop = GameInfo.Delay_Normal_Palssa;
		GameInfo.Delay_Normal_ModeChange = GameInfo.Delay_Normal_Palssa;
		GameInfo.Delay_Normal_ActiveItem = GameInfo.Delay_Normal_Boomb;

		// Adult values are set only for a subset of events: Boomb 60, and ThreeGwang and FiveGwang
		// 90 each.
		GameInfo.Delay_Adult_Boomb = 60;
		GameInfo.Delay_Adult_Zzock = GameInfo.Delay_Adult_Boomb;
		GameInfo.Delay_Adult_Bbuk = GameInfo.Delay_Adult_Boomb;
		GameInfo.Delay_Adult_ThreeGwang = 90;
		GameInfo.Delay_Adult_FourGwang = GameInfo.Delay_Adult_ThreeGwang;
		GameInfo.Delay_Adult_FiveGwang = 90;
		GameInfo.Delay_Adult_Godori = GameInfo.Delay_Adult_FiveGwang;
		GameInfo.Delay_Adult_Hongdan = GameInfo.Delay_Adult_ThreeGwang;
		GameInfo.Delay_Adult_Chungdan = GameInfo.Delay_Adult_ThreeGwang;
		GameInfo.Delay_Adult_Chodan = GameInfo.Delay_Adult_ThreeGwang;
		GameInfo.Delay_Adult_Clean = GameInfo.Delay_Adult_ThreeGwang;
		GameInfo.Delay_Adult_Go = GameInfo.Delay_Adult_ThreeGwang;
		GameInfo.Delay_Adult_Stop = GameInfo.Delay_Adult_Boomb;
		GameInfo.Delay_Adult_Nagari = GameInfo.Delay_Adult_ThreeGwang;

	}

	/**
	 * Only the back key is handled, and the method always returns false. If the overlay's type is
	 * 0, it returns at once.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(mViewFH!=null)if(mViewFH.getType() == 0) return false;
			
			// Popup < 0 means no popup is open, so back moves between screens: Game and MoreGame
			// go to Menu, and Option returns to the previous screen and saves settings.
			if (FHSet.Popup < 0) {
				switch (FHSet.game) {
				case Menu:
					// 광고해제모드이면 즉시 종료
					if (FHSet.Set_Adoff) {
						mHandler.sendMessage(mHandler.obtainMessage(-1));
					} else {
						// 팝업메시지 출력
						FHSet.Popup = 2;// 게임종료팝업
						handler.sendMessage(handler.obtainMessage(300,7,0));
					}
					break;
				case Game:
					FHSet.game = FHSet.GameState.Menu;
					break;
				case Option:
					FHSet.game = FHSet.prevGame;
					gV.glR.game.SystemSave(gV.glR.game.don);
					break;
				case MoreGame:
					FHSet.game = FHSet.GameState.Menu;
					break;
				}
			} else {
				// Back closes an open popup, but not popup 2, the exit popup, which stays until
				// its own buttons act.
				if (FHSet.Popup != 2) {
					FHSet.Popup = -1;
					handler.sendMessage(handler.obtainMessage(301));
				}
			}
		}
		return false;
	}

	// ----------------------------------------------------
	public void onDestroy() {
		// Stops the game view and the HTTP thread, finishes every activity in the task, then
		// System.exit ends the process, so static state such as handler and GameInfo is rebuilt on
		// the next launch.
		gV.onDestroy();
		if (httpManager != null)
			httpManager.stopThread();
		ActivityCompat.finishAffinity(mActivity);

		System.exit(0);
	}

	// ---------------------------------------------------------------------------------------------------------
	
	// IN APP PURCHASE

	public void purchaseCheck() {
		// Sets the ad-off flag between a load and a save, without sending anything to the server.
		gV.glR.game.SystemLoad(gV.glR.game.don);
		FHSet.Set_Adoff = true;
		gV.glR.game.SystemSave(gV.glR.game.don);
	}

	/**
	 * Only argument 0 counts as success. It stores ad-off, then sends a type 0 request with
	 * "price=3000", which shows the payment-saving dialog until the reply arrives.
	 */
	public void purchaseComplete(int handler_msgarg1) {


		if (handler_msgarg1 == 0) {
			gV.glR.game.SystemLoad(gV.glR.game.don);
			FHSet.Set_Adoff = true;
			gV.glR.game.SystemSave(gV.glR.game.don);
			
			handler.sendMessage(handler.obtainMessage(400, 0, 0,"price=3000"));
		}
	}

	// ---------------------------------------------------------------------------------------------------------

	public static String getVersionName(Context context) {
		// Returns a fixed fallback string when the package can't be found.
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return "알수없음";
		}
		return packageInfo.versionName;
	}

	// ---------------------------------------------------------- IMEI

	public static String getDeviceSerialNumber(Context context) {
		// 시리얼 번호를 가져오지 못하면 ANDROID_ID를 사용하고, MD5로 변환한다.
		String tel = null;
		try {
			// Read by reflection. Any failure, or the placeholder "unknown" that recent versions
			// answer for every device, falls back to ANDROID_ID.
			tel = (String) android.os.Build.class.getField("SERIAL").get(null);
		} catch (Exception ignored) {
		}
		// Missing or "unknown" serials fall back to ANDROID_ID. The value is then hashed; if
		// hashing throws, for example on a null value, the value from before hashing is returned.
		if (tel == null || Build.UNKNOWN.equals(tel))
			tel = Settings.Secure.getString(context.getApplicationContext()
					.getContentResolver(), Settings.Secure.ANDROID_ID);
		try {
			tel = getEncMD5(tel);
		} catch (Exception e) {
		}
		return tel;
	}

	/**
	 * Hex digest of the source's bytes in the default charset. Each byte is written by toHexString
	 * without padding, so 0x05 adds "5" and the result is at most 32 characters.
	 */
	public static String getEncMD5(String strSource) throws Exception {
		StringBuffer strMD5 = new StringBuffer();
		MessageDigest algorithm = MessageDigest.getInstance("MD5");
		algorithm.update(strSource.getBytes());
		byte[] array = algorithm.digest();
		for (int i = 0; i < array.length; ++i) {
			strMD5.append(Integer.toHexString((array[i] & 0xFF)));
		}
		return strMD5.toString();
	}
}
