/*
 * Inflates the subscription layout and binds it to FragmentSubscriptionBinding, checking that
 * every required child view exists before building the binding. A shared singleton acts as a
 * one-argument function from LayoutInflater to binding. The checks run in a fixed order and the
 * variable i always holds the id being checked, so the first missing view ends the chain and its
 * resource name goes into the thrown exception. Views that are only checked are never stored;
 * seventeen values reach the binding constructor.
 */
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

import com.pelrebex.offline.translator.all.languagetranslator.databinding.FragmentSubscriptionBinding;

/**
 * As a function reference object it carries reflection metadata about
 * FragmentSubscriptionBinding.inflate, while invoke does the inflation itself.
 */
public final class SubscriptionBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The object has no fields, so one shared instance serves every call.
     */
    public static final SubscriptionBindingFactory INSTANCE = new SubscriptionBindingFactory();

    public SubscriptionBindingFactory() {
        // Arity 1 matches invoke taking one argument; the name and signature identify
        // inflate(LayoutInflater) on the binding class.
        super(1, FragmentSubscriptionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentSubscriptionBinding;", 0);
    }



    /**
     * Takes a LayoutInflater typed as Object and returns the binding as Object; an argument of any
     * other type fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        // A null argument throws here, naming p0, before any inflation happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating with no parent and attachToRoot false gives a detached tree whose root carries
        // no layout params from a parent.
        View inflate = ((LayoutInflater) p0).inflate(R.layout.fragment_subscription, null, false);
        // i is set before each lookup, so if that lookup fails the exception reports this id; a
        // missing adFreeIcon, for example, gives a message ending in id/adFreeIcon.
        int i = R.id.adFreeIcon;
        // findChildViewById searches the inflated tree's descendants; this result is only tested
        // for null and not kept, because the binding constructor has no argument for this icon.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.adFreeIcon)) != null) {
            i = R.id.aiIcon;
            // Each further step nests inside the previous one, so no lookup after a missing view
            // ever runs.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.aiIcon)) != null) {
                i = R.id.annualLoading;
                // This is the first view that is both checked and kept: the annual progress bar
                // becomes the binding's second constructor argument.
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.annualLoading);
                if (progressBar != null) {
                    i = R.id.annualPayTextView;
                    // A missing annual pay text stops the chain even though its TextView is not
                    // kept.
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.annualPayTextView)) != null) {
                        i = R.id.annualPlanBg;
                        // The plan background is kept as a plain View, so a view of any type under
                        // this id passes.
                        View annualPlanBg = ViewBindings.findChildViewById(inflate, R.id.annualPlanBg);
                        if (annualPlanBg != null) {
                            i = R.id.annualPriceTextView;
                            // The annual price text view is stored under the generic name textView
                            // and becomes the fourth constructor argument.
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.annualPriceTextView);
                            if (textView != null) {
                                i = R.id.annualTextView;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.annualTextView)) != null) {
                                    i = R.id.annualTick;
                                    // Likewise, imageView here is the annual tick mark, passed
                                    // fifth.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.annualTick);
                                    if (imageView != null) {
                                        i = R.id.cameraIcon;
                                        // The casts on checked-only views serve the null test; a
                                        // view of a different class under this id would throw
                                        // ClassCastException instead of the missing-view error.
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.cameraIcon)) != null) {
                                            i = R.id.cancelAnyTime;
                                            // The cancel notice is checked but not stored, like
                                            // the feature icons.
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.cancelAnyTime)) != null) {
                                                i = R.id.closeImageView;
                                                // The close icon is kept and becomes the binding's
                                                // sixth argument.
                                                ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeImageView);
                                                if (closeImageView != null) {
                                                    i = R.id.continueBtnId;
                                                    // The continue button must be an AppCompatButton for
                                                    // the cast to succeed; it is passed seventh.
                                                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.continueBtnId);
                                                    if (appCompatButton != null) {
                                                        i = R.id.detailsTextView;
                                                        // The details text is kept and passed eighth, right
                                                        // after the button.
                                                        TextView detailsTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.detailsTextView);
                                                        if (detailsTextView != null) {
                                                            i = R.id.downloadPkgIcon;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.downloadPkgIcon)) != null) {
                                                                i = R.id.guidLine1;
                                                                // Guidelines are checked for presence even though
                                                                // the binding does not keep them.
                                                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guidLine1)) != null) {
                                                                    i = R.id.guidLine2;
                                                                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guidLine2)) != null) {
                                                                        i = R.id.lifetimeLoading;
                                                                        // The lifetime group repeats the annual pattern of
                                                                        // loading bar, pay text, background, price text,
                                                                        // plan title and tick, with the pay and title text
                                                                        // only checked.
                                                                        ProgressBar lifetimeLoading = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.lifetimeLoading);
                                                                        if (lifetimeLoading != null) {
                                                                            i = R.id.lifetimePayTextView;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.lifetimePayTextView)) != null) {
                                                                                i = R.id.lifetimePlanBg;
                                                                                View lifetimePlanBg = ViewBindings.findChildViewById(inflate, R.id.lifetimePlanBg);
                                                                                if (lifetimePlanBg != null) {
                                                                                    i = R.id.lifetimePriceTextView;
                                                                                    // The lifetime price text sits between the lifetime
                                                                                    // background and the lifetime tick in the
                                                                                    // constructor call.
                                                                                    TextView lifetimePriceTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.lifetimePriceTextView);
                                                                                    if (lifetimePriceTextView != null) {
                                                                                        i = R.id.lifetimeTextView;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.lifetimeTextView)) != null) {
                                                                                            i = R.id.lifetimeTick;
                                                                                            ImageView lifetimeTick = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lifetimeTick);
                                                                                            if (lifetimeTick != null) {
                                                                                                i = R.id.monthlyLoading;
                                                                                                // The monthly group follows the same pattern and
                                                                                                // order, so all three plans give the binding a
                                                                                                // loading bar, background, price text and tick.
                                                                                                ProgressBar monthlyLoading = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.monthlyLoading);
                                                                                                if (monthlyLoading != null) {
                                                                                                    i = R.id.monthlyPayTextView;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.monthlyPayTextView)) != null) {
                                                                                                        i = R.id.monthlyPlanBg;
                                                                                                        View monthlyPlanBg = ViewBindings.findChildViewById(inflate, R.id.monthlyPlanBg);
                                                                                                        if (monthlyPlanBg != null) {
                                                                                                            i = R.id.monthlyPriceTextView;
                                                                                                            // The monthly price text is the fifteenth
                                                                                                            // constructor argument, after the monthly
                                                                                                            // background.
                                                                                                            TextView monthlyPriceTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthlyPriceTextView);
                                                                                                            if (monthlyPriceTextView != null) {
                                                                                                                i = R.id.monthlyTextView;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.monthlyTextView)) != null) {
                                                                                                                    i = R.id.monthlyTick;
                                                                                                                    ImageView monthlyTick = (ImageView) ViewBindings.findChildViewById(inflate, R.id.monthlyTick);
                                                                                                                    if (monthlyTick != null) {
                                                                                                                        i = R.id.selectedPlanPriceTextView;
                                                                                                                        // The selected plan price text is the last view kept
                                                                                                                        // and the last constructor argument.
                                                                                                                        TextView selectedPlanPriceTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.selectedPlanPriceTextView);
                                                                                                                        if (selectedPlanPriceTextView != null) {
                                                                                                                            i = R.id.upgradeToPremiumTextView;
                                                                                                                            // The final two lookups, this text and the voice
                                                                                                                            // chat icon, are presence checks only.
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.upgradeToPremiumTextView)) != null) {
                                                                                                                                i = R.id.voiceChatIcon;
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.voiceChatIcon)) != null) {
                                                                                                                                    // This line is reached only when every lookup
                                                                                                                                    // passed; the root is cast to ConstraintLayout, so a
                                                                                                                                    // layout whose root is another class would throw
                                                                                                                                    // ClassCastException here.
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
        // This is reached when any lookup returned null; getResourceName gives the full
        // package:type/entry name of the id left in i, for example one ending in id/monthlyTick.
        String resourceName = inflate.getResources().getResourceName(i);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
