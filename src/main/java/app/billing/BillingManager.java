package app.billing;

import app.collections.ListUtils;
import app.flags.CollectionUtils;
import app.flags.Messages;
import app.intrinsics.KotlinIntrinsics;
import app.lazy.LazyProperty;
import app.locale.ValueFactory;
import app.logging.AppLogger;
import app.logtree.LogTree;
import app.util.PreferenceStore;
import billing.AcknowledgeTask;
import billing.BillingClient;
import billing.BillingEvents;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingSetup;
import billing.PricingInfo;
import billing.ProductDetails;
import billing.SubscriptionOffer;
import billing.TimeoutTask;
import billing.TokenParams;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager {
    public final LazyProperty productDetails;
    public final LazyProperty purchases;
    /**
     * Null until it is assigned from outside this class; every method here checks it before use.
     */
    public BillingClient billingClient;
    public final ArrayList inAppIds;
    /**
     * Optional; every message path checks it for null, so without a listener user-facing messages
     * are dropped.
     */
    public SubscriptionMessenger listener;
    public final LazyProperty purchaseHistory;
    public final ArrayList subscriptionIds;
    public final String logTag;
    public final PreferenceStore tinyDb;
    public final long retryDelayMillis;
    public final BillingListener reconnectTask;


    public BillingManager(PreferenceStore tinyDB) {
        KotlinIntrinsics.checkNotNullParameter(tinyDB, "tinyDB");
        this.tinyDb = tinyDB;
        this.logTag = "premium_logs";
        // These ids must stay in step with the literal ids used in SubscriptionClickListener.
        this.subscriptionIds = CollectionUtils.asList(new String[]{"offline_translate_monthly_sub", "offline_translate_annual_sub"});
        this.inAppIds = CollectionUtils.asList(new String[]{"offline_translate_lifetime_inapp"});
        ValueFactory localeFactoryOne = ValueFactory.localeFactoryOne;
        this.productDetails = new LazyProperty(localeFactoryOne);
        ValueFactory mapFactory = ValueFactory.mapFactory;
        this.purchases = new LazyProperty(mapFactory);
        ValueFactory localeFactoryTwo = ValueFactory.localeFactoryTwo;
        this.purchaseHistory = new LazyProperty(localeFactoryTwo);
        this.reconnectTask = new BillingListener(this, 0);
        this.retryDelayMillis = 5000L;
    }

    /**
     * Works only on the first product id of the purchase, so a purchase covering several products
     * is matched by its first one. While billingClient is null it only logs.
     */
    public static final void handlePurchase(final BillingManager billingManager, final Purchase purchase) {
        BillingClient billingClient = billingManager.billingClient;
        String logTag = billingManager.logTag;
        if (billingClient != null) {
            String purchasedId = (String) ListUtils.first(purchase.a());
            KotlinIntrinsics.checkNotNullExpressionValue(purchasedId,"purchase.products.first()");
            Iterator iterator = ((Iterable) billingManager.getProductDetails()).iterator();
            // Find the type of the product that was purchased; empty when it is not known.
            String productType;
            // In-app entries match on their own productId. Other entries match when any of their
            // subscription offers carries the purchased id, and entries with no offers are
            // skipped. If nothing matches, the type stays "".
            loop0 :
            while (true) {
                if (!iterator.hasNext()) {
                    productType = "";
                    break;
                }
                ProductDetails productDetails = (ProductDetails) iterator.next();
                if (KotlinIntrinsics.areEqual((Object) productDetails.productType,(Object)"inapp")) {
                    if (!KotlinIntrinsics.areEqual(productDetails.productId,(Object)purchasedId)) {
                        continue;
                    }
                } else {
                    Iterable iterable = productDetails.subscriptionOffers;
                    if (iterable == null) {
                        continue;
                    }
                    Iterator iterator2 = iterable.iterator();
                    do {
                        if (!iterator2.hasNext()) {
                            // No offer of this entry matched, so the search moves on to the next
                            // product detail.
                            continue loop0;
                        }
                    } while (!KotlinIntrinsics.areEqual(((SubscriptionOffer) iterator2.next()).productId,(Object)purchasedId));
                }
                productType = productDetails.productType;
                KotlinIntrinsics.checkNotNullExpressionValue(productType,"productDetail.productType");
                break;
            }

            JSONObject json = purchase.c;
            // Only a result of 1 goes on to acknowledgement. A result of 2 is logged as pending
            // and anything else as nothing purchased; neither of those is acknowledged or added to
            // purchases.
            if (purchase.b() == 1){
                // A purchase JSON without an "acknowledged" key counts as acknowledged, because of
                // the default true. Such a purchase is only recorded and never acknowledged.
                if (!json.optBoolean("acknowledged", true))
                {
                    // If "token" is absent this falls back to "purchaseToken", and if that is
                    // absent too the result is an empty string. The isEmpty check below then
                    // reports it to the listener as an invalid token.
                    String token = json.optString("token",json.optString("purchaseToken"));
                    BillingClient billingClient2 = billingManager.billingClient;
                    KotlinIntrinsics.checkNotNull(billingClient2);
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    TokenParams params = new TokenParams(0,0);
                    params.purchaseToken = token;
                    androidx.transition.a_2 acknowledgeListener = new androidx.transition.a_2(productType, billingManager, purchase, 2);
                    BillingClient bClient = billingClient2;
                    TokenParams ackPurchase = params;
                    // Each early failure logs an event and passes the same result to the
                    // acknowledge listener, so the caller hears about the failure through that
                    // listener as well.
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
                else
                {
                    LogTree logger = AppLogger.logger;
                    logger.logMessage(Messages.concat(logTag, " item purchased already acknowledge"));
                    ((List) billingManager.purchases.getValue()).add(purchase);
                }
            }
            else if (purchase.b() == 2) {
                LogTree logger = AppLogger.logger;

                logger.logMessage(
                        Messages.concat(logTag,
                        " Handling acknowledges: purchase can not be acknowledged because the state is PENDING."));
            } else {
                LogTree logger = AppLogger.logger;

                logger
                .logMessage(Messages.concat(logTag,
                        " no item purchased ", json.optString("packageName")));
            }
            return;
        }
        LogTree logger = AppLogger.logger;
        logger.logMessage(Messages.concat(logTag," Billing client null while handle purchases"));
    }

    /**
     * Does nothing while billingClient is null. Otherwise every path hands a result to
     * SubscriptionQuery.queryProducts, except a successful bind, where the query object goes to
     * BillingSetup instead.
     */
    public final void startConnection() {

        LogTree logger = AppLogger.logger;

        logger.logStatus("billingStatus establishConnection");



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

    }

    public final List getProductDetails() {
        return (List) this.productDetails.getValue();
    }

    /**
     * Returns the first entry whose productId equals productId, or null when none matches or the
     * list is empty. productType only chooses which line is logged; both branches match on the id
     * alone, unlike handlePurchase, which also matches subscriptions through their offers.
     */
    public final ProductDetails findProductDetail(String productId, String productType) {

        if (!((Collection) this.getProductDetails()).isEmpty()) {
            Iterator iterator = ((Iterable) this.getProductDetails()).iterator();

            while (iterator.hasNext()) {
                ProductDetails productDetails = (ProductDetails) iterator.next();
                if (KotlinIntrinsics.areEqual((Object) productType, (Object) "inapp")) {
                    if (KotlinIntrinsics.areEqual((Object) productDetails.productId, (Object) productId)) {

                        LogTree logger = AppLogger.logger;
                        // Pricing info can be missing, in which case the price logs as "null".
                        PricingInfo pricingInfo = productDetails.getPricingInfo();
                        String s = null;
                        if (pricingInfo != null) {
                            s = pricingInfo.formattedPrice;
                        }

                        logger.logMessage("In App product detail:  title: " + productDetails.title + "  " +
                                "price : " + s);

                        return productDetails;
                    }
                } else if (KotlinIntrinsics.areEqual((Object) productDetails.productId,(Object) productId)) {
                    LogTree logger = AppLogger.logger;
                    PricingInfo pricingInfo = productDetails.getPricingInfo();
                    String s = null;
                    if (pricingInfo != null) {
                        s = pricingInfo.formattedPrice;
                    }

                    logger.logMessage("sub product detail:  title: " + productDetails.title + "  price : " + s);
                    return productDetails;
                }
            }
        }

        return null;
    }

    /**
     * Logs the response code and, if a listener is set, shows a short text through it. Codes
     * outside -2..8 and 12 fall to default and are ignored without any log.
     */
    public final void handleResponseCode(int responseCode) {



        SubscriptionMessenger messenger = null;

        switch (responseCode) {
            case -2:
                AppLogger.logger.logStatus("billingStatus FEATURE_NOT_SUPPORTED");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("feature not supported");
                }
                break;
            case -1:
                AppLogger.logger.logStatus("billingStatus SERVICE_DISCONNECTED");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("service disconnected");
                }
                break;

            case 0:
                AppLogger.logger.logStatus("billingStatus OK");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("Ok");
                }
                break;
            case 1:
                AppLogger.logger.logStatus("billingStatus USER_CANCELED");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("cancelled");
                }
                break;

            case 2:
                AppLogger.logger.logStatus("billingStatus SERVICE_UNAVAILABLE");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("service unavailable");
                }
                break;

            case 3:
                AppLogger.logger.logStatus("billingStatus BILLING_UNAVAILABLE");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("billing unavailable");
                }
                break;

            case 4:
                AppLogger.logger.logStatus("billingStatus ITEM_UNAVAILABLE");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("item unavailable");
                }
                break;

            case 5:
                AppLogger.logger.logStatus("billingStatus DEVELOPER_ERROR");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("developer error");
                }
                break;
            case 6:
                AppLogger.logger.logStatus("billingStatus ERROR");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("error");
                }
                break;


            case 7:
                AppLogger.logger.logStatus("billingStatus ITEM_ALREADY_OWNED");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("item already owned");
                }
                break;

            case 8:
                AppLogger.logger.logStatus("billingStatus ITEM_NOT_OWNED");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("item not owned");
                }
                break;
            case 12:
                AppLogger.logger.logStatus("billingStatus NETWORK_ERROR");
                messenger = listener;
                if (messenger != null) {
                    messenger.showMessage("network error");
                }
                break;
            default:

        }
    }



}
