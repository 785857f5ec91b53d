package app.billing;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import app.ui.binding.FragmentSubscriptionBinding;

public final class SubscriptionBindingFactory extends o9.h_2 implements n9.l_2 {
    public static final SubscriptionBindingFactory INSTANCE = new SubscriptionBindingFactory();

    public SubscriptionBindingFactory() {
        super(1, FragmentSubscriptionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentSubscriptionBinding;", 0);
    }



    @Override
    public final Object invoke(Object p0) {
        m6.a_2.g(p0, "p0");
        View inflate = ((LayoutInflater) p0).inflate(R.layout.fragment_subscription, null, false);
        int i = R.id.adFreeIcon;
        if (((ImageView) ViewBindings.a(R.id.adFreeIcon, inflate)) != null) {
            i = R.id.aiIcon;
            if (((ImageView) ViewBindings.a(R.id.aiIcon, inflate)) != null) {
                i = R.id.annualLoading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.a(R.id.annualLoading, inflate);
                if (progressBar != null) {
                    i = R.id.annualPayTextView;
                    if (((TextView) ViewBindings.a(R.id.annualPayTextView, inflate)) != null) {
                        i = R.id.annualPlanBg;
                        View annualPlanBg = ViewBindings.a(R.id.annualPlanBg, inflate);
                        if (annualPlanBg != null) {
                            i = R.id.annualPriceTextView;
                            TextView textView = (TextView) ViewBindings.a(R.id.annualPriceTextView, inflate);
                            if (textView != null) {
                                i = R.id.annualTextView;
                                if (((TextView) ViewBindings.a(R.id.annualTextView, inflate)) != null) {
                                    i = R.id.annualTick;
                                    ImageView imageView = (ImageView) ViewBindings.a(R.id.annualTick, inflate);
                                    if (imageView != null) {
                                        i = R.id.cameraIcon;
                                        if (((ImageView) ViewBindings.a(R.id.cameraIcon, inflate)) != null) {
                                            i = R.id.cancelAnyTime;
                                            if (((TextView) ViewBindings.a(R.id.cancelAnyTime, inflate)) != null) {
                                                i = R.id.closeImageView;
                                                ImageView closeImageView = (ImageView) ViewBindings.a(R.id.closeImageView, inflate);
                                                if (closeImageView != null) {
                                                    i = R.id.continueBtnId;
                                                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.a(R.id.continueBtnId, inflate);
                                                    if (appCompatButton != null) {
                                                        i = R.id.detailsTextView;
                                                        TextView detailsTextView = (TextView) ViewBindings.a(R.id.detailsTextView, inflate);
                                                        if (detailsTextView != null) {
                                                            i = R.id.downloadPkgIcon;
                                                            if (((ImageView) ViewBindings.a(R.id.downloadPkgIcon, inflate)) != null) {
                                                                i = R.id.guidLine1;
                                                                if (((Guideline) ViewBindings.a(R.id.guidLine1, inflate)) != null) {
                                                                    i = R.id.guidLine2;
                                                                    if (((Guideline) ViewBindings.a(R.id.guidLine2, inflate)) != null) {
                                                                        i = R.id.lifetimeLoading;
                                                                        ProgressBar lifetimeLoading = (ProgressBar) ViewBindings.a(R.id.lifetimeLoading, inflate);
                                                                        if (lifetimeLoading != null) {
                                                                            i = R.id.lifetimePayTextView;
                                                                            if (((TextView) ViewBindings.a(R.id.lifetimePayTextView, inflate)) != null) {
                                                                                i = R.id.lifetimePlanBg;
                                                                                View lifetimePlanBg = ViewBindings.a(R.id.lifetimePlanBg, inflate);
                                                                                if (lifetimePlanBg != null) {
                                                                                    i = R.id.lifetimePriceTextView;
                                                                                    TextView lifetimePriceTextView = (TextView) ViewBindings.a(R.id.lifetimePriceTextView, inflate);
                                                                                    if (lifetimePriceTextView != null) {
                                                                                        i = R.id.lifetimeTextView;
                                                                                        if (((TextView) ViewBindings.a(R.id.lifetimeTextView, inflate)) != null) {
                                                                                            i = R.id.lifetimeTick;
                                                                                            ImageView lifetimeTick = (ImageView) ViewBindings.a(R.id.lifetimeTick, inflate);
                                                                                            if (lifetimeTick != null) {
                                                                                                i = R.id.monthlyLoading;
                                                                                                ProgressBar monthlyLoading = (ProgressBar) ViewBindings.a(R.id.monthlyLoading, inflate);
                                                                                                if (monthlyLoading != null) {
                                                                                                    i = R.id.monthlyPayTextView;
                                                                                                    if (((TextView) ViewBindings.a(R.id.monthlyPayTextView, inflate)) != null) {
                                                                                                        i = R.id.monthlyPlanBg;
                                                                                                        View monthlyPlanBg = ViewBindings.a(R.id.monthlyPlanBg, inflate);
                                                                                                        if (monthlyPlanBg != null) {
                                                                                                            i = R.id.monthlyPriceTextView;
                                                                                                            TextView monthlyPriceTextView = (TextView) ViewBindings.a(R.id.monthlyPriceTextView, inflate);
                                                                                                            if (monthlyPriceTextView != null) {
                                                                                                                i = R.id.monthlyTextView;
                                                                                                                if (((TextView) ViewBindings.a(R.id.monthlyTextView, inflate)) != null) {
                                                                                                                    i = R.id.monthlyTick;
                                                                                                                    ImageView monthlyTick = (ImageView) ViewBindings.a(R.id.monthlyTick, inflate);
                                                                                                                    if (monthlyTick != null) {
                                                                                                                        i = R.id.selectedPlanPriceTextView;
                                                                                                                        TextView selectedPlanPriceTextView = (TextView) ViewBindings.a(R.id.selectedPlanPriceTextView, inflate);
                                                                                                                        if (selectedPlanPriceTextView != null) {
                                                                                                                            i = R.id.upgradeToPremiumTextView;
                                                                                                                            if (((TextView) ViewBindings.a(R.id.upgradeToPremiumTextView, inflate)) != null) {
                                                                                                                                i = R.id.voiceChatIcon;
                                                                                                                                if (((ImageView) ViewBindings.a(R.id.voiceChatIcon, inflate)) != null) {
                                                                                                                                    return new FragmentSubscriptionBinding((ConstraintLayout) inflate, progressBar, annualPlanBg, textView, imageView, closeImageView, appCompatButton, detailsTextView, lifetimeLoading, lifetimePlanBg, lifetimePriceTextView, lifetimeTick, monthlyLoading, monthlyPlanBg, monthlyPriceTextView, monthlyTick, selectedPlanPriceTextView);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
