// Stand-in for Google Play services' Scope: no members.
package com.google.android.gms.common.api;

public final class Scope {
}
