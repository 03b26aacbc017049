/*
 * Hosts the game as an activity: it binds the Play billing service, builds a main-thread Handler
 * that the game side posts numbered requests to, and forwards lifecycle and key events to a
 * MainActivity helper that it creates with that handler. Ad removal is driven by the billing
 * service and the buy screen's result, while Play Games sign-in state lives in
 * mGoogleSignInAccount and is mirrored in FHSet.Set_GPSIGN. Each screen it launches reports back
 * to onActivityResult, told apart by its request code. mActivity must exist before any purchase
 * callback runs, which the order of steps in onCreate provides.
 */
package kr.co.torlenia.iamgo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class MainG extends AppCompatActivity {
	
	private static final String tag = "GG";
	RelativeLayout mainRL;
	/**
	 * Product IDs for in-app items; itemID indexes it for the buy request, and entry 0 is the one
	 * checked for ad removal.
	 */
	private String[] PID = { "adoff" };
	IInAppBillingService mService;
	Activity activity;
	/**
	 * Request codes that tell results apart in onActivityResult: RC_REQUEST for the buy screen,
	 * RC_SIGN_IN further down for sign-in.
	 */
	static final int RC_REQUEST = 10001;
	final int RC_RESOLVE = 5000;
	final int RC_UNUSED = 5001;
	int itemID;
	boolean verifyPurchase;
	boolean isFirst;
	Handler handler;
	MainActivity mActivity;
	
	Message[] backupMessage = new Message[4];
	int messageOff = 0;
	int messageEnd = 0;
	
	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Binding is asynchronous: mService stays null until mServiceConn.onServiceConnected
		// fires, so each use of it in this class checks for null first.
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
		
		for(int i = 0; i < 4; i++){
			backupMessage[i] = new Message();
		}
		
		activity = this;

		isFirst = true;
		
		// Runs on the main thread, so dialogs, sign-in and Games UI calls can be posted here from
		// the game side. The "what" codes are: 0 and 10 for purchases, 15 for sign-in, 101 for the exit
		// answer, 200 to 204 for Play Games, 2000 for the all-cleared notice, and -1 for the exit dialog.
		handler = new Handler(){
			//수신받은 메세지를 처리
			@Override
			public void handleMessage(Message msg) {
				
				switch(msg.what)
				{
				case 0:
					AlreadyPurchaseItems();
					return;
				case 10:
					// 결제 서비스가 없으면 구매 화면을 열지 않는다(미결제)
					if(mService != null) try {
						// API version 3, an "inapp" item and an empty developer payload; the
						// outcome comes back to onActivityResult under RC_REQUEST. A
						// RemoteException is dropped, so the request then simply does nothing.
						startActivityForResult((Intent)mService.getBuyIntent(3, getPackageName(), PID[itemID], "inapp", "")
								.getParcelable("BUY_INTENT"), RC_REQUEST);
					} catch (RemoteException e) {
					}
					return;
				case 2000:
					alert((String)msg.obj);
					return;
				case 101:
					// Only an answer tagged arg1 0 that carries the positive button in arg2 exits;
					// any other answer is ignored.
					if(msg.arg1 == 0){
						if(msg.arg2 == DialogInterface.BUTTON_POSITIVE)
						{
							// moveTaskToBack sends the task behind other apps before finish closes
							// the activity.
							moveTaskToBack(true);
							finish();
							
						}
					}

					return;
				case 200:
					if(isSignedIn()){
						// arg1 is a string resource ID whose text is the leaderboard ID, and time
						// span 2 is all-time. The screen opens only if the task succeeds.
						Games.getLeaderboardsClient(MainG.this, mGoogleSignInAccount)
								.getLeaderboardIntent(getString(msg.arg1), 2)
								.addOnCompleteListener(new OnCompleteListener<Intent>() {
									@Override
									public void onComplete(Task<Intent> task) {
										// 요청이 실패하면(네트워크 오류 등) 화면을 열지 않는다
										if(task.isSuccessful())
											startActivityForResult(task.getResult(), RC_LEADERBOARD_UI);
									}
								});
						return;
					}
					// Not signed in: break, not return, falls through to the toast after the
					// switch, and 201 to 203 do the same.
					break;
				case 201:
					if(isSignedIn()){
						Games.getAchievementsClient(MainG.this, mGoogleSignInAccount)
								.getAchievementsIntent()
								.addOnSuccessListener(new OnSuccessListener<Intent>() {
									@Override
									public void onSuccess(Intent intent) {
										startActivityForResult(intent, RC_ACHIEVEMENT_UI);
									}
								});
						return;
					}
					break;
				case 202:
					if(isSignedIn()){
						// obj must hold the score as decimal text; "1500" submits 1500 to the
						// leaderboard named by resource arg1.
						Games.getLeaderboardsClient(MainG.this, mGoogleSignInAccount)
								.submitScore(getString(msg.arg1), Long.parseLong((String)msg.obj));
						return;
					}
					break;
				case 203:
					if(isSignedIn()){
						Games.getAchievementsClient(MainG.this, mGoogleSignInAccount)
								.unlock(getString(msg.arg1));
						return;
					}
					break;
				case -1:
					AlertDialog.Builder builder = new AlertDialog.Builder(MainG.this);
					builder.setMessage("종료하시겠습니까?");
					builder.setPositiveButton("종료", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							moveTaskToBack(true);
							finish();
						}
					});
					builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					// Not cancelable, so back or a tap outside cannot dismiss it; only the two
					// buttons close it.
					builder.setCancelable(false);
					builder.create();
					builder.show();
					return;
				case 15:
					signIn();
					return;
				case 204:
					// Works as a toggle: when signed in it asks to sign out, otherwise it starts
					// sign-in.
					if(isSignedIn()){
						AlertDialog.Builder adb = new AlertDialog.Builder(MainG.this);
						adb.setMessage("구글 로그아웃 하시겠습니까?");
						adb.setPositiveButton("로그아웃", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								signOut();
							}
						});
						adb.setNegativeButton("취소", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});
						adb.setCancelable(false);
						adb.create();
						adb.show();
					}else{
						signIn();
					}
					return;
				// Unknown codes are ignored without any message.
				default:
					return;
				}

				// 로그인되지 않은 상태에서 랭킹/업적 요청 시 안내
				String s = String.format("랭킹/업적을 이용하시려면 설정에서 g+ 로그인이 필요합니다.");
				Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
			}
		};
		
		// Set before MainActivity is built, so getPhoneInfo reports tel=40 from here on.
		PhoneInfo.TEL_ID = 40;
		
		// mActivity is created after the handler it posts to, and message 0 is queued after that,
		// so AlreadyPurchaseItems runs once onCreate has returned and mActivity exists. If billing
		// has not connected yet it returns early, and onServiceConnected repeats the check.
		mActivity = new MainActivity(MainG.this, handler);
		mActivity.onCreate(savedInstanceState);

		handler.sendMessage(handler.obtainMessage(0));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Unbinds only while a service reference is held.
		if(mService != null) unbindService(mServiceConn);

		mActivity.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mActivity.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mActivity.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key goes to mActivity first; BACK is then consumed here and in onKeyUp, so the
		// system never closes the activity on its own.
		mActivity.onKeyDown(keyCode, event);
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		
		// A screen closed without result data is ignored; for sign-in this leaves the account
		// cleared, since signIn cleared it before launching.
		if (data == null) {
			return;
		}
		
		if(request == RC_SIGN_IN){
			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
			// On success the Games client shows its popups at the top of mActivity's layout, and
			// FHSet.Set_GPSIGN tells the game side the player is signed in.
			if(result.isSuccess()){
				mGoogleSignInAccount = result.getSignInAccount();
				mGameClient = Games.getGamesClient(this, mGoogleSignInAccount);
				mGameClient.setGravityForPopups(Gravity.TOP);//게임 서비스 팝업이 표시될 위치 지정
				mGameClient.setViewForPopups(mActivity.mainRL);//Defines the view we should use to compute the bounds of popups.
				FHSet.Set_GPSIGN = true;
			}else{
				mGoogleSignInAccount = null;
				mGameClient = null;
				FHSet.Set_GPSIGN = false;
				
				String message = result.getStatus().getStatusMessage();
				
				// Falls back to a bundled message when the status carries no text.
				if (message == null || message.isEmpty()) {
					message = getString(R.string.signin_other_error);
				}
				
				new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(message)
						.setNeutralButton(android.R.string.ok, null).show();
			}
		}
		
		// The buy screen's RESPONSE_CODE extra is the billing code (0 = BILLING_RESPONSE_RESULT_OK).
		// A missing one counts as 6 (error), not as a purchase.
		if(request == RC_REQUEST){
			mActivity.purchaseComplete(data.getIntExtra("RESPONSE_CODE", 6));
		}
	}
	
	/**
	 * One-button notice, shown for handler message 2000.
	 */
	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}
	
	final int RC_SIGN_IN = 5002;
	
	GoogleSignInAccount mGoogleSignInAccount = null;
	GamesClient mGameClient = null;
	
	/**
	 * Signed in means only that this instance holds an account; the field starts null, so each new
	 * activity instance counts as signed out until signIn succeeds.
	 */
	private boolean isSignedIn()
	{
		return mGoogleSignInAccount != null;
	}
	
	private void signIn()
	{
		// State is cleared before launching, so until the result arrives the game treats the
		// player as signed out.
		mGoogleSignInAccount = null;
		mGameClient = null;
		FHSet.Set_GPSIGN = false;
		
		// Default games sign-in plus the Games lite scope; the interactive screen is launched
		// every time, and its result lands in onActivityResult under RC_SIGN_IN.
		GoogleSignInOptions mSignInOptions = new GoogleSignInOptions
				.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
				.requestScopes(Games.SCOPE_GAMES_LITE)
				.build();
		
		GoogleSignInClient mSignInClient = GoogleSignIn.getClient(this, mSignInOptions);
		
		Intent signInIntent = mSignInClient.getSignInIntent();
		startActivityForResult(signInIntent, RC_SIGN_IN);
	}
	
	private void signOut()
	{
		GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
		GoogleSignInClient client = GoogleSignIn.getClient(this, options);
		
		// The listener is tied to this activity, and it clears local state whether or not the
		// sign-out task succeeded, since onComplete does not check the result.
		client.signOut().addOnCompleteListener(this,
				new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {
						mGoogleSignInAccount = null;
						mGameClient = null;
						FHSet.Set_GPSIGN = false;
						
						Toast.makeText(MainG.this, "로그아웃되었습니다.", Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * Request codes for the achievements and leaderboard screens; onActivityResult takes no action
	 * for either.
	 */
	private static final int RC_ACHIEVEMENT_UI = 9003;
	private static final int RC_LEADERBOARD_UI = 9004;
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Each time the window regains focus the orientation is locked to portrait again.
		if(hasFocus) hideNotification();
	}
	
	private void hideNotification()
	{
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	ServiceConnection mServiceConn = new ServiceConnection() {
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			// With the reference gone, later purchase requests and ownership checks do nothing
			// until the service connects again.
			mService = null;
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
			// Runs the ownership check as soon as billing is reachable; the callback arrives on
			// the main thread, after onCreate has built mActivity.
			AlreadyPurchaseItems();
		}
	};
	
	/**
	 * Turns ads off when "adoff" is owned. Without the service (not yet connected, or none) it
	 * counts as unpaid; onServiceConnected runs it again.
	 */
	public void AlreadyPurchaseItems() {
		if(mService == null) return;
		try {
			// Reads purchases with a null continuation token, so only the first page of owned
			// items is checked; purchaseCheck runs only when that list holds PID[0]. A
			// RemoteException is dropped and counts as unpaid.
			if(mService.getPurchases(3, getPackageName(), "inapp", null)
					.getStringArrayList("INAPP_PURCHASE_ITEM_LIST").contains(PID[0]))
				mActivity.purchaseCheck();
		} catch (RemoteException e) {
		}
	}
	
}
