// Stand-in for Google Play services' Status: no status message.
package com.google.android.gms.common.api;

public class Status {
	/**
	 * Always null here; the real Status gives its message, if any.
	 */
	public String getStatusMessage() {
		return null;
	}
}
