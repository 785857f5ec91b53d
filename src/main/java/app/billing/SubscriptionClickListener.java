/*
 * Handles taps on the subscription screen; the action value fixed at construction chooses what a
 * tap does. Actions 0 to 3 call the screen, closing it or passing one of three fixed product ids
 * to purchaseProduct, and action 4 shows a non-cancelable details dialog built from the
 * premium_details layout. Any other value starts the billing flow for the screen's
 * selectedProductId. The lifetime product goes through the view model's launchPurchaseFlow. For
 * subscriptions the details are looked up in the view model's BillingManager, the first offer's
 * token is taken, and the manager's client launches the flow on MainActivity.
 */
package app.billing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.dialog.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.SubscriptionScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value outside 0 to 4 starts the purchase flow.
     */
    public final int action;
    /**
     * The fragment whose state, view model and context every branch uses; each branch fails at
     * once if it is null.
     */
    public final SubscriptionScreen screen;

    /**
     * One listener per control; for example, action 2 makes a tap pass the monthly subscription id
     * to purchaseProduct.
     */
    public SubscriptionClickListener(SubscriptionScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Set only in the subscription branch, from the first offer of the product.
        String offerToken =null;

        switch (action) {

            // Closing is left to the screen's onCloseClick.
            case 0: {
                int marker = SubscriptionScreen.initMarker;
                Intrinsics.checkNotNullParameter(screen,"this$0");
                screen.onCloseClick();
                return;
            }
            // Actions 1 to 3 differ only in the id handed to purchaseProduct: lifetime, monthly,
            // then annual.
            case 1: {
                int marker = SubscriptionScreen.initMarker;
                Intrinsics.checkNotNullParameter(screen,"this$0");
                screen.purchaseProduct("offline_translate_lifetime_inapp");
                return;
            }

            case 2: {
                int marker = SubscriptionScreen.initMarker;
                Intrinsics.checkNotNullParameter(screen,"this$0");
                screen.purchaseProduct("offline_translate_monthly_sub");
                return;
            }

            case 3: {

                int marker = SubscriptionScreen.initMarker;
                Intrinsics.checkNotNullParameter(screen,"this$0");
                screen.purchaseProduct("offline_translate_annual_sub");
                return;
            }


            case 4: {
                int marker = SubscriptionScreen.initMarker;
                Intrinsics.checkNotNullParameter(screen,"this$0");
                // Fragment.getContext is null when the fragment is not attached, and the tap is
                // then ignored.
                Context context = screen.getContext();
                if (context != null) {
                    LayoutInflater layoutInflater = screen.getLayoutInflater();
                    // Inflated without a parent because the dialog hosts it; the layout's root
                    // must be a ConstraintLayout, or the cast further down throws
                    // ClassCastException.
                    View view = layoutInflater.inflate(R.layout.premium_details,
                            null, false);
                    // Each child the layout needs is checked in turn, and the first one missing
                    // throws NullPointerException naming its resource, so no dialog appears. Only
                    // okayButtonId is used afterwards; the other views are only checked for
                    // presence, so a view added to this chain must exist in premium_details.
                    TextView fifthHeading = (TextView) ViewBindings.findChildViewById(view, R.id.fifthHeading);

                    if (fifthHeading != null) {
                        TextView fifthHeadingBullet = (TextView) ViewBindings.findChildViewById(view, R.id.fifthHeadingBullet);

                        if (fifthHeadingBullet != null) {
                            TextView firstHeading = (TextView) ViewBindings.findChildViewById(view, R.id.firstHeading);

                            if (firstHeading != null) {
                                TextView firstHeadingBullet = (TextView) ViewBindings.findChildViewById(view, R.id.firstHeadingBullet);

                                if (firstHeadingBullet != null) {
                                    TextView forthHeading = (TextView) ViewBindings.findChildViewById(view, R.id.forthHeading);

                                    if (forthHeading != null) {
                                        TextView forthHeadingBullet = (TextView) ViewBindings.findChildViewById(view, R.id.forthHeadingBullet);

                                        if (forthHeadingBullet != null) {
                                            TextView okayButtonId = (TextView) ViewBindings.findChildViewById(view, R.id.okayButtonId);

                                            if (okayButtonId != null) {
                                                TextView secondHeading = (TextView) ViewBindings.findChildViewById(view, R.id.secondHeading);

                                                if (secondHeading != null) {
                                                    TextView secondHeadingBullet = (TextView) ViewBindings.findChildViewById(view, R.id.secondHeadingBullet);

                                                    if (secondHeadingBullet != null) {
                                                        TextView subscriptionTitle = (TextView) ViewBindings.findChildViewById(view, R.id.subscriptionTitle);

                                                        if (subscriptionTitle != null) {
                                                            TextView thirdHeading = (TextView) ViewBindings.findChildViewById(view, R.id.thirdHeading);

                                                            if (thirdHeading != null) {
                                                                TextView thirdHeadingBullet = (TextView) ViewBindings.findChildViewById(view, R.id.thirdHeadingBullet);

                                                                if (thirdHeadingBullet != null) {
                                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                                    // Built only after every check has passed.
                                                                    final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Exit_DIA_THEME).create();
                                                                    dialog.setView(layout);
                                                                    // Not cancelable, so back presses and taps outside
                                                                    // the dialog do not close it.
                                                                    dialog.setCancelable(false);
                                                                    dialog.show();
                                                                    // The okay button gets a DialogClickListener bound
                                                                    // to this dialog.
                                                                    okayButtonId.setOnClickListener((new DialogClickListener(dialog, 5)));
                                                                    return;
                                                                }

                                                                String id = view.getResources().getResourceName(R.id.thirdHeadingBullet);
                                                                // The thrown message is "Missing required view with
                                                                // ID: " followed by the full resource name from
                                                                // getResourceName.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(id));
                                                            }

                                                            String id = view.getResources().getResourceName(R.id.thirdHeading);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(id));
                                                        }

                                                        String id = view.getResources().getResourceName(R.id.subscriptionTitle);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(id));
                                                    }
                                                    String id = view.getResources().getResourceName(R.id.secondHeadingBullet);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(id));
                                                }

                                                String id = view.getResources().getResourceName(R.id.secondHeading);
                                                throw new NullPointerException("Missing required view with ID: ".concat(id));
                                            }

                                            String id = view.getResources().getResourceName(R.id.okayButtonId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(id));
                                        }

                                        String id = view.getResources().getResourceName(R.id.forthHeadingBullet);
                                        throw new NullPointerException("Missing required view with ID: ".concat(id));
                                    }

                                    String id = view.getResources().getResourceName(R.id.forthHeading);
                                    throw new NullPointerException("Missing required view with ID: ".concat(id));
                                }

                                String id = view.getResources().getResourceName(R.id.firstHeadingBullet);
                                throw new NullPointerException("Missing required view with ID: ".concat(id));
                            }

                            String id = view.getResources().getResourceName(R.id.firstHeading);
                            throw new NullPointerException("Missing required view with ID: ".concat(id));
                        }

                        String id = view.getResources().getResourceName(R.id.fifthHeadingBullet);
                        throw new NullPointerException("Missing required view with ID: ".concat(id));
                    }

                    String id = view.getResources().getResourceName(R.id.fifthHeading);
                    throw new NullPointerException("Missing required view with ID: ".concat(id));
                }
                // Reached only when there is no context.
                return;
            }
            default: {
                int marker = SubscriptionScreen.initMarker;
                Intrinsics.checkNotNullParameter(screen,"this$0");
                // A detached fragment has no activity, and the tap then does nothing.
                FragmentActivity activity = screen.getActivity();
                if (activity != null) {
                    // The lifetime id is launched through the view model; every other id is
                    // treated as a subscription below.
                    if (Intrinsics.areEqual((Object) screen.selectedProductId,(Object)"offline_translate_lifetime_inapp")) {
                        try {
                            // The activity must be a MainActivity, or the cast throws
                            // ClassCastException.
                            screen.getSubscriptionViewModel().launchPurchaseFlow((MainActivity) activity,
                                    screen.selectedProductId);
                        } catch (NullPointerException e) {
                            Context fragContext = screen.getContext();
                            if (fragContext != null) {
                                String close = screen.getString(R.string
                                        .close_screen_and_then_try_again);
                                Intrinsics.checkNotNullExpressionValue(close,"getString(R.string.close\u2026creen_and_then_try_again)");
                                AppUtils
                                .showToast(fragContext,close);
                            }

                            e.printStackTrace();
                        }
                    }
                    else
                        {
                        // The subscription flow runs directly against the view model's
                        // BillingManager instead of going through launchPurchaseFlow.
                        SubscriptionViewModel subscriptionViewModel = screen.getSubscriptionViewModel();
                        MainActivity mainActivity = (MainActivity) activity;
                        String productId = screen.selectedProductId;
                        // Dereferences the view model, so a null one throws NullPointerException
                        // here.
                        subscriptionViewModel.getClass();
                        // selectedProductId must not be null.
                        Intrinsics.checkNotNullParameter(productId,"productId");
                        BillingManager billingManager = subscriptionViewModel.billingClient;
                        billingManager.getClass();
                        // The "subs" argument only picks findProductDetail's log label; the id
                        // alone decides the match.
                        ProductDetails productDetail = billingManager.findProductDetail(productId,
                                "subs");
                        SubscriptionMessenger listener =null;

                        // The checks run in order: with no client the listener gets "Service
                        // disconnected", and with no details it gets "Product not exist".
                        if (billingManager.billingClient != null) {
                            if(productDetail !=null)
                            {

                                ArrayList productDetailParams = new ArrayList();

                                List subscriptionOffers;

                                // Only subscription details with an offer list add an entry.
                                // Otherwise the listener gets an error text, and execution still
                                // continues to build and launch the flow with the empty list.
                                if (Intrinsics.areEqual(productDetail.getProductType(), "subs") && (subscriptionOffers = productDetail.getSubscriptionOfferDetails()) != null)
                                {

                                    BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder();
                                    params.setProductDetails(productDetail);

                                    // Only the first offer is used: with offers [A, B], A's token
                                    // goes into the flow. An empty offer list throws
                                    // IndexOutOfBoundsException here.
                                    ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) subscriptionOffers.get(0);
                                    if (subscriptionOffer != null) {
                                        offerToken = subscriptionOffer.getOfferToken();
                                    }

                                    // A null first offer leaves offerToken null, and checkNotNull
                                    // throws; an empty token throws IllegalArgumentException.
                                    Intrinsics.checkNotNull(offerToken);
                                    if (TextUtils.isEmpty(offerToken)) {
                                        throw new IllegalArgumentException("offerToken" + " can not be empty");
                                    }

                                    params.setOfferToken(offerToken);
                                    productDetailParams.add(params.build());
                                }
                                else
                                {
                                    listener = billingManager.listener;
                                    if(listener !=null)
                                    listener.showMessage("Some thing wen to wrong");
                                }
                                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                                // The entries are copied into a new list before it is set on the
                                // builder.
                                flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailParams));
                                BillingFlowParams flowParams = flowParamsBuilder.build();
                                // Re-read from the manager, and it must still be non-null, or
                                // checkNotNull throws.
                                BillingClient billingClient = billingManager.billingClient;

                                Intrinsics.checkNotNull(billingClient);

                                billingClient.launchBillingFlow(mainActivity, flowParams);
                                return;


                            }
                            else
                            {
                                listener = billingManager.listener;

                                if(listener != null)
                                listener.showMessage("Product not exist");
                            }
                        }
                        else {
                            listener = billingManager.listener;
                            if(listener != null)
                            listener.showMessage("Service disconnected");
                        }
                    }
                }
                // Every branch ends without a value; outcomes reach the user only through the
                // listener, a toast or an exception.
                return;
            }



        }
    }
}
