// Stand-in for Google Play services' GoogleSignInClient: the sign-in screen is an ordinary Intent
// (action "com.google.android.gms.auth.GOOGLE_SIGN_IN") started for a result; sign-out completes at once.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
	public Intent getSignInIntent() {
		return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
	}

	public Task<Void> signOut() {
		return new Task<Void>(null);
	}
}
