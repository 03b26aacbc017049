// Stand-in for Google Play's in-app billing (v3) AIDL interface: only the two calls MainG makes.
// getBuyIntent's Bundle holds "BUY_INTENT", an ordinary Intent for the buy screen, started for a
// result whose "RESPONSE_CODE" extra is 0 on a purchase; getPurchases' Bundle holds
// "INAPP_PURCHASE_ITEM_LIST", the owned product ids. BillingStandIn is the service.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

	public static abstract class Stub extends Binder implements IInAppBillingService {
		static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IInAppBillingService asInterface(IBinder obj) {
			// Remote binders give null here; generated AIDL stubs wrap them in a Proxy.
			return obj == null ? null : (IInAppBillingService) obj.queryLocalInterface(DESCRIPTOR);
		}

		public IBinder asBinder() {
			return this;
		}
	}
}
