// Stand-in for Google Play services' Auth (sign-in): only GoogleSignInApi.getSignInResultFromIntent.
// The sign-in screen's result succeeds when it carries an account name
// (AccountManager.KEY_ACCOUNT_NAME, "authAccount"); without one it fails with no status message.
package com.google.android.gms.auth.api;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public final class Auth {
	public static final SignInApi GoogleSignInApi = new SignInApi();

	public static final class SignInApi {
		public GoogleSignInResult getSignInResultFromIntent(Intent data) {
			return new GoogleSignInResult(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) == null ? null : new GoogleSignInAccount());
		}
	}
}
