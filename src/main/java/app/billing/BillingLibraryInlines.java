package app.billing;

import billing.AcknowledgeTask;
import billing.BillingEvents;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingSetup;
import billing.TimeoutTask;
import billing.k_2;

import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.play_billing.p_2;

/*
 * Play Billing library code that R8 inlined into the app's billing classes, moved here verbatim
 * (lines unchanged) when those classes were pointed at the public Play Billing API: the bodies of
 * BillingClientImpl.startConnection and BillingClientImpl.acknowledgePurchase (from
 * app.billing.BillingManager), the client builder's checks (from app.billing.BillingInitCoroutine)
 * and BillingFlowParams.ProductDetailsParams.Builder.setProductDetails (from
 * app.billing.SubscriptionViewModel and app.billing.SubscriptionClickListener). The app now makes
 * the public calls these were (billingClient.startConnection, billingClient.acknowledgePurchase,
 * BillingClient.newBuilder(...).build(), ProductDetailsParams.Builder.setProductDetails). Library
 * internals: kept out of the build (app/pom.xml excludes *LibraryInlines.java).
 */
final class BillingLibraryInlines {

    // BillingManager.handlePurchase: inlined BillingClientImpl.acknowledgePurchase
    static void acknowledgePurchase() {
                    if (!bClient.isReady()) {
                        BillingResult result = BillingResults.NOT_CONNECTED;
                        bClient.logEvent(BillingEvents.create(2, 3, result));
                        acknowledgeListener.a(result);
                    } else {
                        if (TextUtils.isEmpty(ackPurchase.purchaseToken)) {
                            p_2.e("BillingClient", "Please provide a valid purchase token.");
                            BillingResult result = BillingResults.INVALID_TOKEN;
                            bClient.logEvent(BillingEvents.create(26, 3, result));
                            acknowledgeListener.a(result);
                        } else if (!bClient.subscriptionsSupported) {
                            BillingResult result = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                            bClient.logEvent(BillingEvents.create(27, 3, result));
                            acknowledgeListener.a(result);
                        } else if (bClient.submitTask(new AcknowledgeTask(bClient, ackPurchase,
                                acknowledgeListener, 3), 30000L, new TimeoutTask(bClient, 3, acknowledgeListener),
                                bClient.getHandler()) == null) {
                            BillingResult result = bClient.getErrorResult();
                            bClient.logEvent(BillingEvents.create(25, 3, result));
                            acknowledgeListener.a(result);
                        }
                    }
    }

    // BillingManager.startConnection: inlined BillingClientImpl.startConnection
    static void startConnection() {
        BillingClient billingClient = this.billingClient;


        if (billingClient != null) {
            SubscriptionQuery query = new SubscriptionQuery(this);

            if (billingClient.isReady()) {
                p_2.d("BillingClient",
                        "Service connection is valid. No need to re-initialize.");
                billingClient.logEventSimple(BillingEvents.createSimple(6));
                query.queryProducts(BillingResults.OK);
            } else {

                int code =1;


                // Judging by the logged messages, state 1 means a connection is in progress and
                // state 3 means the client is closed. Both end here without a new bind attempt.
                if (billingClient.connectionState == 1) {
                    p_2.e("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    BillingResult result1 = BillingResults.CONNECTING;
                    billingClient.logEvent(BillingEvents.create(37, 6, result1));
                    query.queryProducts(result1);
                    return;
                }

                if (billingClient.connectionState == 3) {
                    p_2.e("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    BillingResult result1 = BillingResults.NOT_CONNECTED;
                    billingClient.logEvent(BillingEvents.create(38, 6, result1));
                    query.queryProducts(result1);
                    return;
                }

                // Set to 1 before binding so that a second call made while binding is under way
                // takes the connecting branch above. Every failure path below sets it back to 0 so
                // a later call can try again.
                billingClient.connectionState = 1;
                p_2.d("BillingClient", "Starting in-app billing setup.");
                billingClient.serviceConnection = new BillingSetup(billingClient, query);
                Intent intent
                    = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> rInfo = billingClient.context.getPackageManager()
                        .queryIntentServices(intent, 0);
                if (rInfo != null && !rInfo.isEmpty()) {
                    // Only the first resolved service is tried.
                    ServiceInfo serviceInfo = rInfo.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String p = serviceInfo.packageName;
                        String s = serviceInfo.name;
                        // The package is checked again, so a service from any other package that
                        // answers the intent is not bound.
                        if ("com.android.vending".equals(p) && s != null) {
                            ComponentName componentName = new ComponentName(p, s);
                            Intent i2 = new Intent(intent);
                            i2.setComponent(componentName);
                            i2.putExtra("playBillingLibraryVersion", billingClient.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success this returns without
                            // calling queryProducts.
                            if (billingClient.context.bindService(i2, billingClient.serviceConnection,
                                    1)) {
                                p_2.d("BillingClient",
                                    "Service was bonded successfully.");
                                return;
                            }

                            // Codes 39, 40 and 41 record why binding did not happen: the bind call
                            // returned false, the resolved service was not in the expected package
                            // or had no name, or no service resolved at all. A resolved entry with
                            // a null serviceInfo keeps the initial code 1.
                            code = 39;
                            p_2.e("BillingClient",
                                "Connection to Billing service is blocked.");
                        } else {
                            code = 40;
                            p_2.e("BillingClient",
                                "The device doesn't have valid Play Store.");
                        }
                    }
                } else {
                    code = 41;
                }

                billingClient.connectionState = 0;
                p_2.d("BillingClient", "Billing service unavailable on device.");
                BillingResult result1 = BillingResults.UNAVAILABLE;
                billingClient.logEvent(BillingEvents.create(code, 6, result1));
                query.queryProducts(result1);
            }
    }

    // BillingInitCoroutine.invokeSuspend: inlined BillingClient.Builder.build checks
    static void build() {
            if (!pendingPurchasesParams.a) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
    }

    // SubscriptionViewModel.launchPurchaseFlow: inlined ProductDetailsParams.Builder.setProductDetails
    static void setProductDetails() {
                String offerToken = null;
                if ((it.a() != null ? it.a() : null) != null) {
                    k_2 offerDetails = it.a();
                    if (offerDetails != null) {
                        offerDetails.getClass();
                        offerToken = offerDetails.b;
                    }

                    if (offerToken != null) {
                        builder.e = offerToken;
                    }
                }
    }

    // SubscriptionClickListener.onClick: inlined ProductDetailsParams.Builder.setProductDetails
    static void setProductDetailsSubs() {
                                    if (productDetail.getPricingInfo() != null) {
                                        String offerTag = productDetail.getPricingInfo().offerTag;
                                        if (offerTag != null) {
                                            params.e = offerTag;
                                        }
                                    }
    }
}
