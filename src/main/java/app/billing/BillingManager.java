/*
 * Keeps the app's Play Billing client, the product details it holds and the purchases it has
 * confirmed, and turns billing results into log lines and user messages. billingClient is assigned
 * from outside and must be set before startConnection, whose result goes to SubscriptionQuery.
 * handlePurchase reads the stored product details to find a purchase's type. It acknowledges
 * complete but unacknowledged purchases through PurchaseAcknowledgeListener and stores already
 * acknowledged ones in purchases. findProductDetail looks products up by id for the purchase flow,
 * handleResponseCode reports results through the optional listener, and terminate closes the
 * client and empties both lists.
 */
package app.billing;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.locale.ValueFactory;
import logging.AppLogger;
import app.logtree.LogTree;
import app.util.PreferenceStore;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager {
    /**
     * Lazily created list of product details, read through getProductDetails, searched by
     * handlePurchase and findProductDetail, and emptied by terminate.
     */
    public final Lazy productDetails;
    /**
     * Lazily created list that handlePurchase appends already acknowledged purchases to and
     * terminate empties. Nothing checks for duplicates, so handling the same acknowledged purchase
     * twice stores it twice.
     */
    public final Lazy purchases;
    /**
     * Assigned from outside; null means no client, in which case startConnection does nothing and
     * handlePurchase only logs. terminate sets it back to null.
     */
    public BillingClient billingClient;
    /**
     * The single one-time product id; the two subscription ids are kept in subscriptionIds.
     */
    public final ArrayList inAppIds;
    /**
     * Optional receiver of user-facing text; when it is null, handleResponseCode only logs and the
     * purchase flow shows no message.
     */
    public SubscriptionMessenger listener;
    public final Lazy purchaseHistory;
    /**
     * Ids of the monthly and annual subscriptions, in that order.
     */
    public final ArrayList subscriptionIds;
    /**
     * Prefix put in front of the messages this class logs through AppLogger.
     */
    public final String logTag;
    public final PreferenceStore tinyDb;
    /**
     * 5000 ms, that is five seconds.
     */
    public final long retryDelayMillis;
    public final BillingListener reconnectTask;
    /**
     * The view model that owns this manager (set by its constructor); its refreshPremiumStatus is
     * run after a restore or an acknowledgement, so key_premium follows the purchases.
     */
    public SubscriptionViewModel viewModel;


    /**
     * Fills the fixed id lists and sets up the lazy holders; no list exists until it is first
     * read, and the client stays null until assigned.
     */
    public BillingManager(PreferenceStore tinyDB) {
        Intrinsics.checkNotNullParameter(tinyDB, "tinyDB");
        this.tinyDb = tinyDB;
        this.logTag = "premium_logs";
        this.subscriptionIds = CollectionsKt.arrayListOf(new String[]{"offline_translate_monthly_sub", "offline_translate_annual_sub"});
        this.inAppIds = CollectionsKt.arrayListOf(new String[]{"offline_translate_lifetime_inapp"});
        ValueFactory localeFactoryOne = ValueFactory.localeFactoryOne;
        this.productDetails = LazyKt.lazy(localeFactoryOne);
        ValueFactory mapFactory = ValueFactory.mapFactory;
        this.purchases = LazyKt.lazy(mapFactory);
        ValueFactory localeFactoryTwo = ValueFactory.localeFactoryTwo;
        this.purchaseHistory = LazyKt.lazy(localeFactoryTwo);
        this.reconnectTask = new BillingListener(this, 0);
        this.retryDelayMillis = 5000L;
    }

    /**
     * Looks only at the first product id of the purchase; an empty product list makes
     * CollectionsKt.first throw NoSuchElementException. The type found (empty when no stored
     * details match) is handed to the acknowledge listener. Example: a complete, unacknowledged
     * purchase of the lifetime id whose details are stored gets type "inapp" and is acknowledged;
     * once it is acknowledged, handling it again adds it to purchases instead.
     */
    public static final void handlePurchase(final BillingManager billingManager, final Purchase purchase) {
        BillingClient billingClient = billingManager.billingClient;
        String logTag = billingManager.logTag;
        if (billingClient != null) {
            String purchasedId = (String) CollectionsKt.first(purchase.getProducts());
            Intrinsics.checkNotNullExpressionValue(purchasedId,"purchase.products.first()");
            Iterator iterator = ((Iterable) billingManager.getProductDetails()).iterator();
            // Find the type of the product that was purchased; empty when it is not known.
            String productType;
            loop0 :
            while (true) {
                if (!iterator.hasNext()) {
                    productType = "";
                    break;
                }
                ProductDetails productDetails = (ProductDetails) iterator.next();
                // One-time products match on their id alone.
                if (Intrinsics.areEqual((Object) productDetails.getProductType(),(Object)"inapp")) {
                    if (!Intrinsics.areEqual(productDetails.getProductId(),(Object)purchasedId)) {
                        continue;
                    }
                } else {
                    // A subscription matches only when its id equals the purchased id and it has
                    // at least one offer; a null or empty offer list skips it.
                    Iterable iterable = productDetails.getSubscriptionOfferDetails();
                    if (iterable == null) {
                        continue;
                    }
                    Iterator iterator2 = iterable.iterator();
                    do {
                        if (!iterator2.hasNext()) {
                            continue loop0;
                        }
                    // An offer of the public API carries no product id of its own: it belongs to
                    // the product of its details, so that id is the one compared, offer by offer.
                    } while (!Intrinsics.areEqual(productDetails.getProductId(),(Object)purchasedId) && iterator2.next() != null);
                }
                // Reached only on a match, so the first matching details in list order decide the
                // type.
                productType = productDetails.getProductType();
                Intrinsics.checkNotNullExpressionValue(productType,"productDetail.productType");
                break;
            }

            // In the billing library, purchase state 1 is PURCHASED and 2 is PENDING; any other
            // value, such as 0 for UNSPECIFIED_STATE, falls to the last branch.
            if (purchase.getPurchaseState() == 1){
                // Only complete purchases that are not yet acknowledged are sent for
                // acknowledgement, and they are not added to purchases here.
                if (!purchase.isAcknowledged())
                {
                    String token = purchase.getPurchaseToken();
                    // The field is read again and must still be non-null, or checkNotNull throws.
                    BillingClient billingClient2 = billingManager.billingClient;
                    Intrinsics.checkNotNull(billingClient2);
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                    PurchaseAcknowledgeListener acknowledgeListener = new PurchaseAcknowledgeListener(productType, billingManager, purchase);
                    BillingClient bClient = billingClient2;
                    AcknowledgePurchaseParams ackPurchase = params;
                    // Each early failure logs an event and passes the same result to the
                    // acknowledge listener, so the caller hears about the failure through that
                    // listener as well.
                    // (R8 had inlined the library's body of this call here: see BillingLibraryInlines.)
                    bClient.acknowledgePurchase(ackPurchase, acknowledgeListener);
                }
                else
                {
                    // An already acknowledged purchase is stored in purchases without another
                    // acknowledge call.
                    LogTree logger = AppLogger.logger;
                    logger.logMessage(logTag + " item purchased already acknowledge");
                    ((List) billingManager.purchases.getValue()).add(purchase);
                }
            }
            else if (purchase.getPurchaseState() == 2) {
                // A pending purchase is only logged; it is neither acknowledged nor stored unless
                // it is handled again in state 1.
                LogTree logger = AppLogger.logger;

                logger.logMessage(
                        (logTag +
                        " Handling acknowledges: purchase can not be acknowledged because the state is PENDING."));
            } else {
                LogTree logger = AppLogger.logger;

                logger
                .logMessage(String.join("", logTag,
                        " no item purchased ", purchase.getPackageName()));
            }
            return;
        }
        // Reached only when no client is set, for example after terminate.
        LogTree logger = AppLogger.logger;
        logger.logMessage(logTag + " Billing client null while handle purchases");
    }

    /**
     * The status line is logged either way, but nothing connects while billingClient is null.
     */
    public final void startConnection() {

        LogTree logger = AppLogger.logger;

        logger.logStatus("billingStatus establishConnection");



        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            // SubscriptionQuery.onBillingSetupFinished receives the result. (R8 had inlined the
            // library's body of this call here: see BillingLibraryInlines.)
            billingClient.startConnection(new SubscriptionQuery(this));
        }

    }

    /**
     * Creates the list on the first call and returns the same instance after that, so changes made
     * by one caller are seen by all.
     */
    public final List getProductDetails() {
        return (List) this.productDetails.getValue();
    }

    /**
     * Called from MainActivity.onDestroy: ends the connection and drops the client, so that the
     * next SubscriptionViewModel.init builds a new one, connects, queries and restores again (the
     * lists are emptied so that they are not filled twice). key_premium keeps its last value until
     * that restore recomputes it.
     */
    public final void terminate() {
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.endConnection();
            this.billingClient = null;
        }
        // The lists are emptied even when no client was set.
        getProductDetails().clear();
        ((List) this.purchases.getValue()).clear();
    }

    /**
     * Returns the first stored details whose id equals productId, or null when the list is empty
     * or nothing matches. productType does not filter the search; it only picks the log label, so
     * asking for a subscription id with "inapp" still returns it.
     */
    public final ProductDetails findProductDetail(String productId, String productType) {

        if (!((Collection) this.getProductDetails()).isEmpty()) {
            Iterator iterator = ((Iterable) this.getProductDetails()).iterator();

            while (iterator.hasNext()) {
                ProductDetails productDetails = (ProductDetails) iterator.next();
                if (Intrinsics.areEqual((Object) productType, (Object) "inapp")) {
                    if (Intrinsics.areEqual((Object) productDetails.getProductId(), (Object) productId)) {

                        LogTree logger = AppLogger.logger;
                        // When the product has no one-time offer, s stays null and string
                        // concatenation logs the price as "null".
                        ProductDetails.OneTimePurchaseOfferDetails pricingInfo = productDetails.getOneTimePurchaseOfferDetails();
                        String s = null;
                        if (pricingInfo != null) {
                            s = pricingInfo.getFormattedPrice();
                        }

                        logger.logMessage("In App product detail:  title: " + productDetails.getTitle() + "  " +
                                "price : " + s);

                        return productDetails;
                    }
                } else if (Intrinsics.areEqual((Object) productDetails.getProductId(),(Object) productId)) {
                    LogTree logger = AppLogger.logger;
                    // The same price lookup as in the branch above, so details without a one-time
                    // offer log "price : null".
                    ProductDetails.OneTimePurchaseOfferDetails pricingInfo = productDetails.getOneTimePurchaseOfferDetails();
                    String s = null;
                    if (pricingInfo != null) {
                        s = pricingInfo.getFormattedPrice();
                    }

                    logger.logMessage("sub product detail:  title: " + productDetails.getTitle() + "  price : " + s);
                    return productDetails;
                }
            }
        }

        return null;
    }

    /**
     * Logs the billing library's response code by name and passes a short text to listener when
     * one is set. Example: 7 logs "billingStatus ITEM_ALREADY_OWNED" and shows "item already
     * owned".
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
            // Codes not listed above, such as 9, produce neither a log line nor a message.
            default:

        }
    }



}
