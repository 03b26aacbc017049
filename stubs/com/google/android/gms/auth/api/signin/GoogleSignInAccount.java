// Stand-in for Google Play services' GoogleSignInAccount: a signed-in account, no members.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
