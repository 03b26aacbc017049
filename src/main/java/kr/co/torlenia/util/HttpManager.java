/*
 * Runs HTTP work on a background thread and reports back to an Android Handler. init maps a
 * command code to a server script, or for code 20 stores a base URL for banner images, and it
 * prepares an optional progress dialog. startThread then launches run, which either POSTs the
 * parameters with device info and app version, or saves banner files to external storage. Results
 * arrive as what 0 with the response text, errors as what 1 with an HTTPMNG_ERROR code in arg2,
 * and a user cancel as what 2. Clearing mAlive and mCmd stops work, and with isAlways set the loop
 * keeps polling for a new command.
 */
package kr.co.torlenia.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import kr.co.torlenia.iamgo.PhoneInfo;
import kr.co.torlenia.iamgo.R;

public class HttpManager extends Thread {
	/**
	 * Sent in arg2 of a what 1 Handler message, with the command in arg1.
	 */
	public static final int HTTPMNG_ERROR_URL = 100;
	public static final int HTTPMNG_ERROR_CONNECT = 101;
	public static final int HTTPMNG_ERROR_SEND = 102;
	public static final int HTTPMNG_ERROR_RECEIVE = 103;
	
	/**
	 * Base URL for banner downloads, set only by command 20; each banner file name is appended to
	 * it.
	 */
	String strUrl;

	URL mUrl = null;
	HttpURLConnection mHttp;
	/**
	 * Pending command; a negative value means idle, and run does no work on a pass while it stays
	 * below zero.
	 */
	int mCmd = -1;
	String mParam;
	Handler mHandler;

	FileOutputStream mFos = null;
	InputStream mIs = null;

	ProgressDialog mProgressDialog = null;

	/**
	 * Cleared to abort; run checks it between steps and drops a reply that finishes after it was
	 * cleared.
	 */
	boolean mAlive = false;

	int imageNo = 0;

	Context mContext;


	/**
	 * When true, run keeps looping until stopThread instead of ending after one command.
	 */
	boolean isAlways;



	public HttpManager(Context mContext, int iCmd, String sParam, ProgressDialog ProgressDialog, String strMsg, boolean bStop, Handler handler) {
		this.mContext=mContext;
		this.isAlways=false;
		init(iCmd, sParam, ProgressDialog, strMsg, bStop, handler);
	}
	
	/**
	 * Does not call init, so mCmd stays -1 and run does no work until init sets a command.
	 */
	public HttpManager(Context mContext,boolean isAlways){
		this.mContext=mContext;
		this.isAlways=isAlways;
	}

	public void init(int iCmd, String sParam, ProgressDialog ProgressDialog, String strMsg, boolean bStop, Handler handler) {
		String strUrl = "";
		mHandler = handler;

		// The caller's parameters are followed directly by PhoneInfo's text; run later adds
		// "&ver=" and the version code.
		mParam = sParam + PhoneInfo.getPhoneInfo(mContext);

		mCmd = iCmd;
		mProgressDialog = ProgressDialog;
		if(mProgressDialog != null) {
			mProgressDialog.setMessage(strMsg);
			mProgressDialog.setCancelable(bStop);
			if(bStop) {
				mProgressDialog.setOnCancelListener(
						new DialogInterface.OnCancelListener() {
							// Cancelling reports what 2 and clears mCmd and mAlive, so run
							// discards any reply still being read.
							public void onCancel(DialogInterface dialog) {
								if(mHandler != null) {
									mHandler.sendMessage(mHandler.obtainMessage(2, mCmd, 0));
								}
								mProgressDialog.dismiss();
								stopAlwaysThread();
							}
						});
			}
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		}

		switch(iCmd) {
		case 0:
			strUrl = "charge.php";
			break;
		case 1:
			strUrl = "giftchk.php";
			break;
		case 2:
			strUrl = "giftuse.php";
			break;
		case 3:
			strUrl = "pushonoff.php";
			break;
		case 4:
			strUrl = "agree.php";
			break;
		case 5:
			strUrl = "adoff.php";
			break;
		case 9:
			strUrl = "http://m.gamestudio.example/banner/check.php?gid=" + mContext.getResources().getString(R.string.gameID);
			break;
		case 20:
			// Sets the field rather than the local variable and returns before mUrl is built,
			// since banner URLs are formed per file in run.
			this.strUrl=sParam;
			imageNo = 0;
			return;
		}

		// The banner check URL is absolute; all others live in the game folder
		if(iCmd != 9) {
			// Example: "giftchk.php" becomes the url_torlenia resource, then url_gamefolder, then
			// "/giftchk.php".
			strUrl = mContext.getResources().getString(R.string.url_torlenia) + mContext.getResources().getString(R.string.url_gamefolder) + "/" + strUrl;
		}

		try {
			mUrl = new URL(strUrl);
			DLog.d("test", "url:"+strUrl);
		} catch (MalformedURLException e) {
			if(mHandler != null) {
				mHandler.sendMessage(mHandler.obtainMessage(1, mCmd, HTTPMNG_ERROR_URL));
			}
			if(mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
		}
	}

	public void startThread() {
		// Thread.start may be called only once, so while a request is running a second call does
		// nothing.
		if(mAlive) return;
		mAlive = true;
		
		
		start();
	}

	/**
	 * Only re-arms mAlive; the loop must already be running with isAlways set for a new command to
	 * be picked up.
	 */
	public void startAlwaysThread() {
		if(mAlive) return;
		mAlive = true;
	}
	
	/**
	 * Leaves isAlways as is, so the polling loop survives and waits for the next command.
	 */
	public void stopAlwaysThread() {
		mAlive = false;
		mCmd = -1;
	}

	public void stopThread() {
		mAlive = false;
		// Clearing isAlways makes run leave its loop at the next condition check.
		isAlways=false;
		mCmd = -1;
	}


	public void run() {
		String strMsg = "";
		String strTmp = "";
		StringBuffer Buffer;
		OutputStreamWriter writer;
		PrintWriter output;
		InputStreamReader streamReader = null;
		BufferedReader bufreader;

		URL image_url;
		File file = null;
		File root, dir;
		FileOutputStream fileOutput;

		final int BUFF_SIZE = 2048;

		do {
			try {
				sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// In a do-while, continue jumps to the isAlways test, so a one-shot thread with no
			// command ends here.
			if(mCmd<0)
				continue;

			if(checkNetwork() == 0) {
				mAlive = false;
				if(mHandler != null) {
					mHandler.sendMessage(mHandler.obtainMessage(1, mCmd, HTTPMNG_ERROR_URL));
				}
				if(mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				mCmd = -1;
			}else {
				// Codes 0 to 9 are POST requests; codes 10 to 19 match neither branch and are
				// simply reset below.
				if(mCmd < 10) {
					DLog.d("test", "strParam0:"+mParam);
					try {
						if(!mAlive) continue;
						mHttp = (HttpURLConnection)mUrl.openConnection();
					} catch (IOException e) {
						if(mHandler != null) {
							mHandler.sendMessage(mHandler.obtainMessage(1, mCmd, HTTPMNG_ERROR_URL));
						}
						if(mProgressDialog != null) {
							mProgressDialog.dismiss();
						}
						// With no connection there is nothing to send; the command ends here.
						mAlive = false;
						mCmd = -1;
						continue;
					}

					if(!mAlive) {
						mHttp.disconnect();
						continue;
					}

					try {
						mHttp.setDefaultUseCaches(false);
						mHttp.setDoInput(true);
						mHttp.setDoOutput(true);
						mHttp.setRequestMethod("POST");
						mHttp.setRequestProperty("content-type", "application/x-www-form-urlencoded");

						writer = new OutputStreamWriter(mHttp.getOutputStream(), "UTF8");
						output = new PrintWriter(writer);
						DLog.d("test", "strParam1:"+mParam+"&ver="+mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode);
						// Example: version code 12 gives a body of mParam followed by "&ver=12".
						output.write(mParam+"&ver="+mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode);
						output.flush();
						output.close();
						writer.close();
					} catch (IOException e) {
						if(mHandler != null) {
							mHandler.sendMessage(mHandler.obtainMessage(1, mCmd, HTTPMNG_ERROR_SEND));
						}
					} catch (PackageManager.NameNotFoundException e) {
						if(mHandler != null) {
							mHandler.sendMessage(mHandler.obtainMessage(1, mCmd, HTTPMNG_ERROR_SEND));
						}
					}

					try {
						streamReader = new InputStreamReader(mHttp.getInputStream(), "UTF8");
						bufreader = new BufferedReader(streamReader);
						Buffer = new StringBuffer();
						// Each line gets "\n" back, so the text ends with a newline even when the
						// reply did not.
						while((strTmp = bufreader.readLine()) != null) {
							if(!mAlive) {
								mHttp.disconnect();
								streamReader.close();
								break;
							}
							Buffer.append(strTmp + "\n");
						}
						// After an abort the partial reply is dropped and no message is sent.
						if(!mAlive) {
							continue;
						}
						strMsg = Buffer.toString();

						if(mHandler != null) {
							mHandler.sendMessage(mHandler.obtainMessage(0, mCmd, 0, strMsg));
						}
						if(mProgressDialog != null) {
							mProgressDialog.dismiss();
						}
					} catch (UnsupportedEncodingException e) {
						if(mHandler != null) {
							mHandler.sendMessage(mHandler.obtainMessage(1, mCmd, HTTPMNG_ERROR_RECEIVE, e.getMessage()));
						}
						if(mProgressDialog != null) {
							mProgressDialog.dismiss();
						}
					} catch (IOException e) {
						if(mHandler != null) {
							mHandler.sendMessage(mHandler.obtainMessage(1, mCmd, HTTPMNG_ERROR_RECEIVE, e.getMessage()));
						}
						if(mProgressDialog != null) {
							mProgressDialog.dismiss();
						}
					}
					mHttp.disconnect();
					if(streamReader != null) {
						try {
							streamReader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}					
				}else if(mCmd >= 20) {
					// Banner download: odd steps save SImage.strBanner[imageNo / 2] into "fhbanner"
					try {
						// Example: with two banners, imageNo 1 fetches entry 0 and imageNo 3
						// fetches entry 1, so each banner takes two passes of the loop.
						if(imageNo % 2 != 0) {
							mParam = SImage.strBanner[imageNo / 2];
							image_url = null;
							try {
								image_url = new URL(strUrl+mParam);
								DLog.d("test", "banner_url:"+image_url);
							}
							catch (MalformedURLException e) {
								if(mHandler != null) {
									mHandler.sendMessage(mHandler.obtainMessage(1, mCmd, HTTPMNG_ERROR_URL));
								}
								if(mProgressDialog != null) {
									mProgressDialog.dismiss();
								}
							}

							InputStream bis = image_url.openStream();
							try {
								root = Environment.getExternalStorageDirectory();
								dir = new File(root, "fhbanner");
								if(!dir.exists()) {
									dir.mkdirs();
								}

								file = new File(dir, mParam);
								// Files already present are kept as a cache; names that resolve
								// outside the folder are skipped.
								if(isInsideFolder(dir, file) && !file.exists()) {
									fileOutput = new FileOutputStream(file);
									DLog.e("test", "paramparam:"+mParam);
									try {
										byte[] chunk = new byte[BUFF_SIZE];
										while (true) {
											int bytesRead = bis.read(chunk, 0, BUFF_SIZE);
											if (bytesRead < 0)
												break;
											fileOutput.write(chunk, 0, bytesRead);
										}
									} catch (IOException e) {
										// A partial file would be kept and never fetched again.
										fileOutput.close();
										file.delete();
										throw e;
									} finally {
										fileOutput.close();
									}
								}
							} finally {
								bis.close();
							}
						}

						// Example with nImageCount 2: after the increment, the values 1, 2 and 3
						// continue and 4 stops.
						imageNo++;
						if(imageNo / 2 < SImage.nImageCount) {
							// This continue also goes through the isAlways test, so the next
							// banner step runs only in an always-on thread.
							continue;
						}

					}catch (Exception e) {
						e.printStackTrace();
					}
				}
				mAlive = false;
				mCmd = -1;
			}
		}while(isAlways);
	}

	private static boolean isInsideFolder(File dir, File file) throws IOException {
		// Canonical paths resolve ".." in the name first; the trailing separator stops a sibling
		// such as "fhbanner2" from matching the "fhbanner" prefix.
		String base = dir.getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Returns 0 when there is no active network, else 1; it does not test whether the server can
	 * be reached.
	 */
	int checkNetwork() {
		ConnectivityManager manager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(manager.getActiveNetworkInfo() == null) {
			return 0;
		}
		return 1;
	}
}
