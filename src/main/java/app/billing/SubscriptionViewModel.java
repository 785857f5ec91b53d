package app.billing;

import androidx.lifecycle.ViewModel;

import app.ads.AdsConfig;
import app.logging.AppLogger;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.ProductDetailsInfo;
import com.google.android.gms.internal.measurement.x4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import billing.d_2;
import billing.k_2;
import billing.l_2;
import billing.m_2;
import billing.n_2;
import billing.o_2;

public final class SubscriptionViewModel extends ViewModel {
    public final BillingManager billingClient;

    public SubscriptionViewModel(BillingManager bClientWrapper) {
        m6.a_2.g(bClientWrapper, "bClientWrapper");
        this.billingClient = bClientWrapper;
    }

    public final void launchPurchaseFlow(MainActivity activity, String productId) {
        m6.a_2.g(productId, "productId");
        BillingManager billingManager = this.billingClient;
        Objects.requireNonNull(billingManager);
        u.c billingClient = billingManager.billingClient;
        if (billingClient != null) {
            o_2 it = billingManager.findProductDetail(productId, "inapp");
            if (it != null) {
                x4_2 builder = new x4_2();

                builder.d = it;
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
                List productParamsList = a3.g7_2.p(builder.n());
                d_2 builder2 = new d_2();
                builder2.f_3 = new ArrayList<>(productParamsList);
                u.h_2 billingFlowParams = builder2.c();
                u.c billingClient2 = billingManager.billingClient;
                m6.a_2.d(billingClient2);
                billingClient2.b(activity, billingFlowParams);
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

    public final ArrayList getProductList() {
        BillingManager billingManager = this.billingClient;
        Objects.requireNonNull(billingManager);
        ArrayList arrayList = new ArrayList();
        try {
            Iterator productIterator = ((Iterable) billingManager.getProductDetails()).iterator();
            while (productIterator.hasNext()) {
                o_2 productDetail = (o_2) productIterator.next();
                if (m6.a_2.c(productDetail.d, "inapp")) {
                    ProductDetailsInfo productDetailsInfo = new ProductDetailsInfo(null, null, null, null, null, null, null, null, 255, null);
                    String title = productDetail.e;
                    m6.a_2.f(title, "it.title");
                    productDetailsInfo.setTitle(title);
                    String productType = productDetail.d;
                    m6.a_2.f(productType, "it.productType");
                    productDetailsInfo.setType(productType);
                    String productId = productDetail.c;
                    m6.a_2.f(productId, "it.productId");
                    productDetailsInfo.setSubsKey(productId);
                    productDetailsInfo.setProductBasePlanKey("");
                    productDetailsInfo.setProductOfferKey("");
                    k_2 details = productDetail.a();
                    productDetailsInfo.setPrice(String.valueOf(details != null ? details.a : null));
                    productDetailsInfo.setDuration("lifeTime");
                    arrayList.add(productDetailsInfo);
                } else if (productDetail.h != null) {
                    Iterator offerIterator = ((Iterable) productDetail.h).iterator();
                    while (offerIterator.hasNext()) {
                        n_2 subs = (n_2) offerIterator.next();
                        ProductDetailsInfo productDetailsInfo2 = new ProductDetailsInfo(null, null, null, null, null, null, null, null, 255, null);
                        String title2 = productDetail.e;
                        m6.a_2.f(title2, "it.title");
                        productDetailsInfo2.setTitle(title2);
                        String productType2 = productDetail.d;
                        m6.a_2.f(productType2, "it.productType");
                        productDetailsInfo2.setType(productType2);
                        String productId2 = productDetail.c;
                        m6.a_2.f(productId2, "it.productId");
                        productDetailsInfo2.setSubsKey(productId2);
                        String basePlanId = subs.a;
                        m_2 pricingPhases = subs.d;
                        m6.a_2.f(basePlanId, "subIt.basePlanId");
                        productDetailsInfo2.setProductBasePlanKey(basePlanId);
                        productDetailsInfo2.setProductOfferKey(String.valueOf(subs.b));
                        try {
                            ArrayList phaseList = pricingPhases.a;
                            m6.a_2.f(phaseList, "subIt.pricingPhases.pricingPhaseList");
                            String formattedPrice = ((l_2) d9.o_2.G(phaseList)).a;
                            m6.a_2.f(formattedPrice, "subIt.pricingPhases.pric\u2026st.first().formattedPrice");
                            productDetailsInfo2.setPrice(formattedPrice);
                            ArrayList pricingPhaseList = pricingPhases.a;
                            m6.a_2.f(pricingPhaseList, "subIt.pricingPhases.pricingPhaseList");
                            String billingPeriod = ((l_2) d9.o_2.G(pricingPhaseList)).b;
                            m6.a_2.f(billingPeriod, "subIt.pricingPhases.pric\u2026ist.first().billingPeriod");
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

    public final boolean refreshPremiumStatus() {
        BillingManager billingManager = this.billingClient;
        List purchases = (List) billingManager.purchases.getValue();
        boolean isPremium = false;
        Collection purchaseCollection = purchases;
        Collection history = (List) billingManager.purchaseHistory.getValue();
        boolean hasPurchases = !purchaseCollection.isEmpty();
        if (!history.isEmpty() || hasPurchases) {
            isPremium = true;
        }
        AdsConfig.isPremium = isPremium;
        billingManager.tinyDb.putBoolean("key_premium", isPremium);
        AppLogger logger = AppLogger.INSTANCE;
        logger.log(billingManager.logTag + " premium user is " + isPremium);
        return isPremium;
    }
}
