/*
 * Exposes the billing manager to the UI. It starts the client, reports and refreshes the premium
 * flag, turns product details into display rows and opens the purchase flow. The view model and
 * the BillingManager reference each other, and every method reads the manager's client, product,
 * purchase and storage state instead of keeping its own. Premium state has two outputs, the static
 * AdsConfig flag and the stored key_premium value, and refreshPremiumStatus is the one method here
 * that writes both.
 */
package app.billing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ads.AdsConfig;
import logging.AppLogger;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.ProductDetailsInfo;
import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubscriptionViewModel extends ViewModel {
    public final BillingManager billingClient;

    public SubscriptionViewModel(BillingManager bClientWrapper) {
        Intrinsics.checkNotNullParameter(bClientWrapper, "bClientWrapper");
        this.billingClient = bClientWrapper;
        // Gives the manager a back-reference to this view model; building a second view model over
        // the same manager replaces it.
        bClientWrapper.viewModel = this;
    }

    /**
     * Called by MainActivity.onCreate: builds the billing client and connects (BillingInitCoroutine),
     * which queries the three products and restores the owned purchases. The client keeps the
     * application context, not the activity.
     */
    public final void init(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The start is launched on viewModelScope, so one still pending is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BillingInitCoroutine(this, activity.getApplicationContext(), null));
    }

    /**
     * The premium check for every caller: the state refreshPremiumStatus last stored (key_premium,
     * false until a restore or an acknowledgement finds an owned purchase).
     */
    public final boolean isPremium() {
        return this.billingClient.tinyDb.getBoolean("key_premium");
    }

    /**
     * Opens the purchase sheet for one product. It shows Service disconnected when no client
     * exists yet and Product not exist when the id is not found; with no messenger attached, both
     * failures stay silent.
     */
    public final void launchPurchaseFlow(MainActivity activity, String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingManager billingManager = this.billingClient;
        Objects.requireNonNull(billingManager);
        BillingClient billingClient = billingManager.billingClient;
        if (billingClient != null) {
            // The lookup is always made with the inapp product type.
            ProductDetails it = billingManager.findProductDetail(productId, "inapp");
            if (it != null) {
                BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();

                builder.setProductDetails(it);
                // The flow is launched for a single product, as a one-element list of its details
                // params.
                List productParamsList = CollectionsKt.listOf(builder.build());
                BillingFlowParams.Builder builder2 = BillingFlowParams.newBuilder();
                builder2.setProductDetailsParamsList(new ArrayList<>(productParamsList));
                BillingFlowParams billingFlowParams = builder2.build();
                BillingClient billingClient2 = billingManager.billingClient;
                // The field was non-null at the check above; it is read again and asserted before
                // the launch.
                Intrinsics.checkNotNull(billingClient2);
                billingClient2.launchBillingFlow(activity, billingFlowParams);
                return;
            }
            SubscriptionMessenger messenger = billingManager.listener;
            if (messenger != null) {
                messenger.showMessage("Product not exist");
                return;
            }
            return;
        }
        SubscriptionMessenger messenger2 = billingManager.listener;
        if (messenger2 != null) {
            messenger2.showMessage("Service disconnected");
        }
    }

    /**
     * Flattens the loaded product details into display rows: one row per one-time (inapp) product
     * and one row per offer of every other product. For example, a subscription with a base plan
     * and an introductory offer gives two rows with the same product id and different base plan
     * and offer keys. Any exception, in the outer loop or in one offer, returns a new empty list
     * and discards the rows already built.
     */
    public final ArrayList getProductList() {
        BillingManager billingManager = this.billingClient;
        Objects.requireNonNull(billingManager);
        ArrayList arrayList = new ArrayList();
        try {
            Iterator productIterator = ((Iterable) billingManager.getProductDetails()).iterator();
            while (productIterator.hasNext()) {
                ProductDetails productDetail = (ProductDetails) productIterator.next();
                // The type inapp decides the row shape; any other type is treated as having
                // subscription offers.
                if (Intrinsics.areEqual(productDetail.getProductType(), "inapp")) {
                    ProductDetailsInfo productDetailsInfo = new ProductDetailsInfo(null, null, null, null, null, null, null, null, 255, null);
                    String title = productDetail.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "it.title");
                    productDetailsInfo.setTitle(title);
                    String productType = productDetail.getProductType();
                    Intrinsics.checkNotNullExpressionValue(productType, "it.productType");
                    productDetailsInfo.setType(productType);
                    String productId = productDetail.getProductId();
                    Intrinsics.checkNotNullExpressionValue(productId, "it.productId");
                    productDetailsInfo.setSubsKey(productId);
                    productDetailsInfo.setProductBasePlanKey("");
                    productDetailsInfo.setProductOfferKey("");
                    ProductDetails.OneTimePurchaseOfferDetails details = productDetail.getOneTimePurchaseOfferDetails();
                    // With no one-time offer details, String.valueOf turns the null into the text
                    // null rather than leaving the price empty.
                    productDetailsInfo.setPrice(String.valueOf(details != null ? details.getFormattedPrice() : null));
                    // One-time rows get the fixed duration lifeTime and empty base plan and offer
                    // keys.
                    productDetailsInfo.setDuration("lifeTime");
                    arrayList.add(productDetailsInfo);
                } else if (productDetail.getSubscriptionOfferDetails() != null) {
                    Iterator offerIterator = ((Iterable) productDetail.getSubscriptionOfferDetails()).iterator();
                    while (offerIterator.hasNext()) {
                        ProductDetails.SubscriptionOfferDetails subs = (ProductDetails.SubscriptionOfferDetails) offerIterator.next();
                        ProductDetailsInfo productDetailsInfo2 = new ProductDetailsInfo(null, null, null, null, null, null, null, null, 255, null);
                        String title2 = productDetail.getTitle();
                        Intrinsics.checkNotNullExpressionValue(title2, "it.title");
                        productDetailsInfo2.setTitle(title2);
                        String productType2 = productDetail.getProductType();
                        Intrinsics.checkNotNullExpressionValue(productType2, "it.productType");
                        productDetailsInfo2.setType(productType2);
                        String productId2 = productDetail.getProductId();
                        Intrinsics.checkNotNullExpressionValue(productId2, "it.productId");
                        productDetailsInfo2.setSubsKey(productId2);
                        String basePlanId = subs.getBasePlanId();
                        ProductDetails.PricingPhases pricingPhases = subs.getPricingPhases();
                        Intrinsics.checkNotNullExpressionValue(basePlanId, "subIt.basePlanId");
                        productDetailsInfo2.setProductBasePlanKey(basePlanId);
                        // A null offer id likewise becomes the text null.
                        productDetailsInfo2.setProductOfferKey(String.valueOf(subs.getOfferId()));
                        try {
                            List phaseList = pricingPhases.getPricingPhaseList();
                            Intrinsics.checkNotNullExpressionValue(phaseList, "subIt.pricingPhases.pricingPhaseList");
                            // Price and period both come from the first pricing phase; an empty
                            // phase list makes first throw, and the catch below turns that into an
                            // empty result.
                            String formattedPrice = ((ProductDetails.PricingPhase) CollectionsKt.first(phaseList)).getFormattedPrice();
                            Intrinsics.checkNotNullExpressionValue(formattedPrice, "subIt.pricingPhases.pric\u2026st.first().formattedPrice");
                            productDetailsInfo2.setPrice(formattedPrice);
                            List pricingPhaseList = pricingPhases.getPricingPhaseList();
                            Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "subIt.pricingPhases.pricingPhaseList");
                            String billingPeriod = ((ProductDetails.PricingPhase) CollectionsKt.first(pricingPhaseList)).getBillingPeriod();
                            Intrinsics.checkNotNullExpressionValue(billingPeriod, "subIt.pricingPhases.pric\u2026ist.first().billingPeriod");
                            productDetailsInfo2.setDuration(billingPeriod);
                            arrayList.add(productDetailsInfo2);
                        } catch (Exception unused) {
                            arrayList = new ArrayList();
                            return arrayList;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return new ArrayList();
        }
        return arrayList;
    }

    /**
     * Marks the user premium when either the current purchases or the purchase history is
     * non-empty; for example, no purchases and one history entry give true. The result goes to
     * AdsConfig.isPremium and to key_premium, which isPremium reads.
     */
    public final boolean refreshPremiumStatus() {
        BillingManager billingManager = this.billingClient;
        // Each list is read at call time; nothing here waits for a new purchase update.
        List purchases = (List) billingManager.purchases.getValue();
        boolean isPremium = false;
        Collection purchaseCollection = purchases;
        Collection history = (List) billingManager.purchaseHistory.getValue();
        boolean hasPurchases = !purchaseCollection.isEmpty();
        if (!history.isEmpty() || hasPurchases) {
            isPremium = true;
        }
        AdsConfig.isPremium = isPremium;
        // Storing the flag lets isPremium answer without asking billing again.
        billingManager.tinyDb.putBoolean("key_premium", isPremium);
        AppLogger logger = AppLogger.INSTANCE;
        logger.log(billingManager.logTag + " premium user is " + isPremium);
        return isPremium;
    }
}
