package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.MainThread;

/**
 * Stand-in for the Play Store's billing service (the served billing library needs it, and it is
 * not here). It holds the store's catalogue, the three products the app sells (a lifetime one-time
 * product and two subscriptions with one base-plan offer each, plain prices), and the purchases of
 * this device. It answers unpaid: no purchases, and a purchase flow ends with USER_CANCELED and no
 * purchase. Only a test's own call records a purchase: recordPurchase(...) adds a purchased,
 * not yet acknowledged purchase, which queryPurchasesAsync then returns and which every connected
 * client's PurchasesUpdatedListener receives (as with a purchase made outside the app); reset()
 * forgets all purchases. Nothing in the app calls this class. Every answer reaches its listener on
 * the main looper, after the call that asked for it has returned.
 */
public final class PlayStoreStandIn {
    private static final Map<String, ProductDetails> CATALOGUE = new LinkedHashMap<>();
    private static final List<Owned> PURCHASES = new ArrayList<>();
    private static final Set<Client> CONNECTED = new LinkedHashSet<>();
    private static int nextOrder = 1;

    static {
        // The catalogue is fixed in code, unlike Google Play, which serves the products set up for
        // the app in its store listing.
        add(new ProductDetails("offline_translate_lifetime_inapp", BillingClient.ProductType.INAPP,
                "Lifetime premium", "Premium for ever: no ads, unlimited AI answers",
                new ProductDetails.OneTimePurchaseOfferDetails("$29.99", "offer-lifetime"), null));
        add(subscription("offline_translate_monthly_sub", "Monthly premium", "monthly", "$3.99", "P1M"));
        add(subscription("offline_translate_annual_sub", "Annual premium", "annual", "$19.99", "P1Y"));
    }

    private PlayStoreStandIn() {
    }

    private static void add(ProductDetails details) {
        CATALOGUE.put(details.getProductId(), details);
    }

    private static ProductDetails subscription(String id, String title, String basePlan, String price, String period) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(price, period);
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(basePlan, null,
                "offer-" + basePlan, new ProductDetails.PricingPhases(Collections.singletonList(phase)));
        return new ProductDetails(id, BillingClient.ProductType.SUBS, title, "Premium, renewed every period: no ads, unlimited AI answers",
                null, Collections.singletonList(offer));
    }

    /**
     * For tests only: records that this device bought productId (of productType "inapp" or
     * "subs"), purchased and not yet acknowledged, and tells every connected client's listener.
     */
    public static Purchase recordPurchase(String productId, String productType) {
        ProductDetails details = CATALOGUE.get(productId);
        if (details == null || !details.getProductType().equals(productType)) {
            throw new IllegalArgumentException("No " + productType + " product " + productId + " in the catalogue");
        }
        List<Client> clients;
        Owned owned;
        synchronized (PlayStoreStandIn.class) {
            owned = find(productId);
            if (owned == null) {
                owned = new Owned(productId, productType, nextOrder++);
                PURCHASES.add(owned);
            }
            clients = new ArrayList<>(CONNECTED);
        }
        final Owned bought = owned;
        for (Client client : clients) {
            MainThread.post(() -> client.listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK, ""),
                    Collections.singletonList(bought.toPurchase(client.packageName))));
        }
        return owned.toPurchase(clients.isEmpty() ? "" : clients.get(0).packageName);
    }

    /** For tests only: forgets every purchase. */
    public static synchronized void reset() {
        PURCHASES.clear();
        nextOrder = 1;
    }

    private static Owned find(String productId) {
        for (Owned owned : PURCHASES) {
            if (owned.productId.equals(productId)) {
                return owned;
            }
        }
        return null;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static final class Owned {
        final String productId;
        final String productType;
        final String orderId;
        final String token;
        final long purchaseTime = System.currentTimeMillis();
        boolean acknowledged;

        Owned(String productId, String productType, int order) {
            this.productId = productId;
            this.productType = productType;
            this.orderId = "GPA.0000-0000-0000-" + String.format("%05d", order);
            this.token = "token-" + productId + "-" + order;
        }

        Purchase toPurchase(String packageName) {
            try {
                JSONObject json = new JSONObject();
                json.put("orderId", orderId);
                json.put("packageName", packageName);
                json.put("productId", productId);
                json.put("productIds", new JSONArray(Collections.singletonList(productId)));
                json.put("purchaseTime", purchaseTime);
                json.put("purchaseState", 0);
                json.put("purchaseToken", token);
                json.put("quantity", 1);
                json.put("autoRenewing", BillingClient.ProductType.SUBS.equals(productType));
                json.put("acknowledged", acknowledged);
                // The signature is empty, unlike a purchase from Google Play, which carries the
                // store's signature of this JSON.
                return new Purchase(json.toString(), "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The billing client of this store. */
    static final class Client extends BillingClient {
        private static final int DISCONNECTED = 0;
        private static final int CONNECTED_STATE = 1;
        private static final int CLOSED = 2;

        final PurchasesUpdatedListener listener;
        final String packageName;
        private volatile int state = DISCONNECTED;

        Client(Context context, PurchasesUpdatedListener listener) {
            this.listener = listener;
            this.packageName = context.getPackageName();
        }

        @Override
        public boolean isReady() {
            return state == CONNECTED_STATE;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            if (state == CLOSED) {
                MainThread.post(() -> stateListener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                        "Client is already closed and can't be reused. Please create another instance.")));
                return;
            }
            synchronized (PlayStoreStandIn.class) {
                state = CONNECTED_STATE;
                CONNECTED.add(this);
            }
            MainThread.post(() -> stateListener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            synchronized (PlayStoreStandIn.class) {
                state = CLOSED;
                CONNECTED.remove(this);
            }
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
            if (!isReady()) {
                MainThread.post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = CATALOGUE.get(product.getProductId());
                if (details != null && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
            MainThread.post(() -> responseListener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK, ""), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
            if (!isReady()) {
                MainThread.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
                return;
            }
            List<Purchase> owned = new ArrayList<>();
            synchronized (PlayStoreStandIn.class) {
                for (Owned o : PURCHASES) {
                    if (o.productType.equals(params.getProductType())) {
                        owned.add(o.toPurchase(packageName));
                    }
                }
            }
            MainThread.post(() -> responseListener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK, ""), owned));
        }

        /**
         * The activity and offer token are never used and no purchase screen appears, unlike the
         * Play Billing library, where the flow shows the store's purchase screen and can end with
         * a purchase.
         */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                return disconnected();
            }
            // Only the first entry of the product details list is read.
            ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
            if (CATALOGUE.get(details.getProductId()) == null) {
                return result(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.");
            }
            boolean owned;
            synchronized (PlayStoreStandIn.class) {
                owned = find(details.getProductId()) != null;
            }
            // The purchase screen is shown; the user leaves it without paying (or already owns it).
            BillingResult outcome = owned
                    ? result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.")
                    : result(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled the purchase flow.");
            MainThread.post(() -> listener.onPurchasesUpdated(outcome, null));
            return result(BillingClient.BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
            if (!isReady()) {
                MainThread.post(() -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
                return;
            }
            Owned found = null;
            synchronized (PlayStoreStandIn.class) {
                for (Owned o : PURCHASES) {
                    if (o.token.equals(params.getPurchaseToken())) {
                        o.acknowledged = true;
                        found = o;
                    }
                }
            }
            BillingResult outcome = found != null
                    ? result(BillingClient.BillingResponseCode.OK, "")
                    : result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token.");
            MainThread.post(() -> responseListener.onAcknowledgePurchaseResponse(outcome));
        }

        private static BillingResult disconnected() {
            return result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }
    }
}
