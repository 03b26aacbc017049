// Stand-in for Google Play's in-app billing service: it answers unpaid. Nothing is owned, and the
// buy screen (action "com.android.vending.billing.PURCHASE", extra "ITEM_ID") never answers.
// Only a test's own purchase(sku) call owns the product and gives the Intent the buy screen
// returns on a purchase. A test binds it with ShadowApplication.setComponentNameAndServiceForBindService.
package com.android.vending.billing;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class BillingStandIn extends IInAppBillingService.Stub {
	final ArrayList<String> owned = new ArrayList<String>();

	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle b = new Bundle();
		b.putParcelable("BUY_INTENT", new Intent("com.android.vending.billing.PURCHASE").putExtra("ITEM_ID", sku));
		return b;
	}

	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		Bundle b = new Bundle();
		b.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(owned));
		return b;
	}

	public Intent purchase(String sku) {
		owned.add(sku);
		return new Intent().putExtra("RESPONSE_CODE", 0);
	}
}
