/*
 * Makes one call on the client's billing service and returns the Bundle it answers with. call
 * copies the fields to locals, fills a parcel from p0 with the API version, the app's package
 * name, the sku type, the purchase token, a null string, a 1 and the extra bundle, then passes it
 * to q0 with code 8. The reply parcel goes with Bundle.CREATOR to l3_2.a, and the result is
 * returned. client.service must already be set, since it is cast and used directly.
 */
package billing;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.k3_2;
import com.google.android.gms.internal.play_billing.l3_2;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {

    public final PlayBillingClient client;


    public final int apiVersion;


    public final String skuType;


    public final String purchaseToken;


    public final Bundle extraParams;

    public BundleCallable(PlayBillingClient client, int apiVersion, String skuType, String purchaseToken, PurchaseListener listener, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuType = skuType;
        this.purchaseToken = purchaseToken;
        this.extraParams = extraParams;
    }

    @Override
    public final Object call() {
        final PlayBillingClient client = this.client;
        final int apiVersion = this.apiVersion;
        final String skuType = this.skuType;
        final String purchaseToken = this.purchaseToken;
        final Bundle extraParams = this.extraParams;
        k3_2 service = client.service;
        final String packageName = client.context.getPackageName();
        i3_2 binder = (i3_2) service;
        Parcel data = binder.p0();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(skuType);
        data.writeString(purchaseToken);
        data.writeString(null);
        int marker = l3_2.a;
        // marks that a non-null bundle follows
        data.writeInt(1);
        // extraParams is written without a null check, so it must be non-null or call throws a
        // NullPointerException.
        extraParams.writeToParcel(data, 0);
        Parcel reply = binder.q0(8, data);
        Bundle bundle = (Bundle) l3_2.a(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read from it; reading from a
        // recycled Parcel is not valid.
        reply.recycle();
        return bundle;
    }
}
