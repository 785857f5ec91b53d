/*
 * Function object that inflates the translations screen layout and builds a TranslationsBinding
 * from it. It looks up 24 required children in a fixed order, each lookup nested inside the
 * success of the one before. The root plus 23 of those views go to the binding, and the top
 * barrier is only checked for presence. If any lookup returns null, it throws NullPointerException
 * naming that view's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.TranslationsBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class TranslationsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; invoke keeps no state between calls, so one object serves every
     * inflation.
     */
    public static final TranslationsBindingInflater INSTANCE = new TranslationsBindingInflater();

    public TranslationsBindingInflater() {
        // These arguments only describe the referenced inflate function (arity 1, owner, name, JVM
        // signature) as metadata for the reference; invoke builds the binding without reading
        // them.
        super(1, TranslationsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentTranslationsScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater: another type throws ClassCastException, and null
        // fails the parameter check.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the detached root is returned for the
        // caller to attach.
        View view = layoutInflater.inflate(R.layout.fragment_translations_screen, null, false);
        // missingId always holds the id about to be looked up, so a failed lookup reports that
        // view. Example: if clearButtonId is found but clearTextId is not, missingId was last set
        // to clearTextId, and the message names it.
        int missingId = R.id.clearButtonId;
        // Each cast assumes the view type in the layout; a view with the right id but another type
        // throws ClassCastException rather than the missing-view error.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.clearButtonId);
        if (button != null) {
            missingId = R.id.clearTextId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.clearTextId);
            if (imageView != null) {
                missingId = R.id.inputSpeakerOn;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.inputSpeakerOn);
                if (imageView2 != null) {
                    missingId = R.id.inputTextCopyId;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.inputTextCopyId);
                    if (imageView3 != null) {
                        missingId = R.id.inputTextSpeakerId;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.inputTextSpeakerId);
                        if (imageView4 != null) {
                            missingId = R.id.languageExchangeId;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.languageExchangeId);
                            if (imageView5 != null) {
                                missingId = R.id.newTranslateButtonId;
                                // Second Button after clearButtonId. Both have the same type, so
                                // swapping them in the constructor call would still compile but
                                // bind the wrong buttons.
                                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.newTranslateButtonId);
                                if (button2 != null) {
                                    missingId = R.id.outputSpeakerOn;
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.outputSpeakerOn);
                                    if (imageView6 != null) {
                                        missingId = R.id.outputTextBookmarkId;
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.outputTextBookmarkId);
                                        if (imageView7 != null) {
                                            missingId = R.id.outputTextCopyId;
                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.outputTextCopyId);
                                            if (imageView8 != null) {
                                                missingId = R.id.outputTextId;
                                                // outputTextId is read as a TextView; the other text
                                                // views looked up later are also plain TextViews, so
                                                // their order in the constructor call matters.
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.outputTextId);
                                                if (textView != null) {
                                                    missingId = R.id.outputTextSpeakerId;
                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.outputTextSpeakerId);
                                                    if (imageView9 != null) {
                                                        missingId = R.id.topBarrier;
                                                        // The barrier must exist, but it is not passed to
                                                        // the binding, so the lookup result is dropped after
                                                        // the check.
                                                        if (((Barrier) ViewBindings.findChildViewById(view, R.id.topBarrier)) != null) {
                                                            missingId = R.id.translateButtonId;
                                                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.translateButtonId);
                                                            if (imageView10 != null) {
                                                                missingId = R.id.translateFromId;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.translateFromId);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.translatedToId;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.translatedToId);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.translationInputTextId;
                                                                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.translationInputTextId);
                                                                        if (editText != null) {
                                                                            missingId = R.id.translationLine;
                                                                            // translationLine is kept as a plain View, so any
                                                                            // view type with this id passes.
                                                                            View translationLine = ViewBindings.findChildViewById(view, R.id.translationLine);
                                                                            if (translationLine != null) {
                                                                                missingId = R.id.translationScrollVId;
                                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.translationScrollVId);
                                                                                if (nestedScrollView != null) {
                                                                                    missingId = R.id.translationToolbarID;
                                                                                    // The cast requires the layout to use
                                                                                    // MaterialToolbar or a subclass for this id.
                                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.translationToolbarID);
                                                                                    if (materialToolbar != null) {
                                                                                        missingId = R.id.translatorContainerId;
                                                                                        // translatorContainerId is a nested
                                                                                        // ConstraintLayout, separate from the root that is
                                                                                        // cast when the binding is built.
                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.translatorContainerId);
                                                                                        if (constraintLayout != null) {
                                                                                            missingId = R.id.translatorFromId;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.translatorFromId);
                                                                                            if (textView4 != null) {
                                                                                                missingId = R.id.translatorToId;
                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.translatorToId);
                                                                                                if (textView5 != null) {
                                                                                                    missingId = R.id.voiceButtonId;
                                                                                                    ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, R.id.voiceButtonId);
                                                                                                    if (imageView11 != null) {
                                                                                                        // Reached only when all 24 lookups succeed, and the
                                                                                                        // root must be a ConstraintLayout for the cast. The
                                                                                                        // arguments follow lookup order with the barrier
                                                                                                        // left out. Many share a type, such as the eleven
                                                                                                        // ImageViews, so a reordering would compile but bind
                                                                                                        // the wrong views.
                                                                                                        return new TranslationsBinding((ConstraintLayout) view, button, imageView, imageView2, imageView3, imageView4, imageView5, button2, imageView6, imageView7, imageView8, textView, imageView9, imageView10, textView2, textView3, editText, translationLine, nestedScrollView, materialToolbar, constraintLayout, textView4, textView5, imageView11);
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
        // Every failed lookup falls through the nested ifs to this point; getResourceName turns
        // the recorded id into its full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        // No partial binding is ever returned; a layout missing any required view ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
