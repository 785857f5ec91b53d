/*
 * Handles two activity results for the home screen, chosen by kind. Kind 0 follows the camera
 * permission request: if the permission is held, it navigates to the camera screen. Otherwise it
 * inflates a permission-denied popup, stores its binding and AlertDialog on the fragment, fills in
 * the message and button label, shows the dialog and wires its two buttons. Any other kind reads
 * the speech recognizer's result list, puts the first phrase into the view model's loadingState
 * and moves from the home screen to the translations screen. The popup steps write
 * fragment.adLoaderHelper and fragment.dialog and read them straight back, so their order matters.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBindings;

import app.dispatch.PopupActionListener;
import app.ui.binding.TextRowBinding;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenResultHandler implements ActivityResultCallback {
    /**
     * 0 means the payload is the permission result Boolean; any other value means it is an
     * ActivityResult from speech input.
     */
    public final int kind;
    public final HomeScreen screen;

    public HomeScreenResultHandler(HomeScreen homeScreen, int i) {
        this.kind = i;
        this.screen = homeScreen;
    }

    
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        TextView bindings;
        ArrayList<String> spokenTextList = null;
        int defaultValue = this.kind;
        HomeScreen fragment = this.screen;
        switch (defaultValue) {
            case 0 -> {
                Boolean isGranted = (Boolean) obj;
                int defaultValue2 = HomeScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both the activity and the context are checked, so nothing is shown or navigated
                // once the fragment has left its host.
                if (fragment.getActivity() != null) {
                    Context activity = fragment.getContext();
                    if (activity != null) {
                        // The permission is read from the system here; 0 is
                        // PackageManager.PERMISSION_GRANTED.
                        boolean permisionGranted = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0;
                        if (permisionGranted) {
                            fragment.naviGateTo(R.id.action_homeScreen_to_cameraScreen);
                        } else {
                            // The rationale flag picks the wording. True pairs the first-denial
                            // instruction with the okay label; false pairs the second-denial
                            // instruction with the setting label.
                            boolean shouldShowUI = ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.CAMERA");
                            Resources resources = activity.getResources();
                            String string;
                            String rawString;
                            if (shouldShowUI) {
                                string = resources.getString(R.string.first_time_deny_permission_instruction);
                                Intrinsics.checkNotNullExpressionValue(string, "it.resources.getString(R…y_permission_instruction)");
                                rawString = fragment.getString(R.string.okay);
                                Intrinsics.checkNotNullExpressionValue(rawString, "getString(R.string.okay)");
                            } else {
                                string = resources.getString(R.string.second_time_deny_permission_instruction);
                                Intrinsics.checkNotNullExpressionValue(string, "it.resources.getString(R…y_permission_instruction)");
                                rawString = fragment.getString(R.string.setting);
                                Intrinsics.checkNotNullExpressionValue(rawString, "getString(R.string.setting)");
                            }
                            // Locale.ROOT keeps the uppercasing independent of the device locale,
                            // for example Turkish dotted i. The same uppercased string is also
                            // handed to PopupActionListener below.
                            String buttonName = rawString.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(buttonName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            Context context = fragment.getContext();
                            if (context != null) {
                                LayoutInflater inflater = fragment.getLayoutInflater();
                                // Inflated without a parent; the view becomes the dialog content
                                // through setView.
                                View popupRoot = inflater.inflate(R.layout.permission_deny_dialog, null, false);
                                // id is set before each lookup so that the error after the nested
                                // ifs names whichever popup view was absent.
                                int id = R.id.cancelButtonId;
                                TextView cancelButton = (TextView) ViewBindings.findChildViewById(popupRoot, R.id.cancelButtonId);
                                if (cancelButton != null) {
                                    id = R.id.permissionDescID;
                                    TextView permissionDesc = (TextView) ViewBindings.findChildViewById(popupRoot, R.id.permissionDescID);
                                    if (permissionDesc != null) {
                                        id = R.id.permissionTitleID;
                                        TextView permissionTitle = (TextView) ViewBindings.findChildViewById(popupRoot, R.id.permissionTitleID);
                                        if (permissionTitle != null) {
                                            id = R.id.settingButtonId;
                                            TextView settingButton = (TextView) ViewBindings.findChildViewById(popupRoot, R.id.settingButtonId);
                                            if (settingButton != null) {
                                                // Stored on the fragment and read back in each step
                                                // below. The trailing 1 is passed through to the
                                                // TextRowBinding constructor.
                                                fragment.adLoaderHelper = new TextRowBinding((ConstraintLayout) popupRoot, cancelButton, permissionDesc, permissionTitle, settingButton, 1);
                                                // create builds the dialog without showing it, so
                                                // the view and texts can be set before show.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Exit_DIA_THEME);
                                                AlertDialog dialog = builder.create();
                                                fragment.dialog = dialog;
                                                TextRowBinding popupField = fragment.adLoaderHelper;
                                                // The null checks on adLoaderHelper repeat for each
                                                // step because the field is re-read each time rather
                                                // than held in a local.
                                                dialog.setView(popupField != null ? popupField.rootView : null);
                                                TextRowBinding popupBuilder = fragment.adLoaderHelper;
                                                TextView secondTextView2 = popupBuilder != null ? popupBuilder.sourceTextView2 : null;
                                                if (secondTextView2 != null) {
                                                    // The instruction text goes into the binding's
                                                    // sourceTextView2, and the uppercased label into
                                                    // targetTextView below.
                                                    secondTextView2.setText(string);
                                                }
                                                TextRowBinding popupView = fragment.adLoaderHelper;
                                                bindings = popupView != null ? popupView.targetTextView : null;
                                                if (bindings != null) {
                                                    bindings.setText(buttonName);
                                                }
                                                Dialog dialogInstance = fragment.dialog;
                                                if (dialogInstance != null) {
                                                    // The dialog is shown before the click listeners are
                                                    // attached.
                                                    dialogInstance.show();
                                                }
                                                TextRowBinding popupOpener = fragment.adLoaderHelper;
                                                if (popupOpener != null) {
                                                    View viewtrigger = popupOpener.targetTextView;
                                                    if (viewtrigger != null) {
                                                        // PopupActionListener receives the label, fragment
                                                        // and context, with kind 1 selecting its branch.
                                                        viewtrigger.setOnClickListener(new PopupActionListener(buttonName, fragment, context, 1));
                                                    }
                                                }
                                                TextRowBinding popupTrigger = fragment.adLoaderHelper;
                                                if (popupTrigger != null) {
                                                    bindings = popupTrigger.sourceTextView;
                                                    if (bindings != null) {
                                                        // sourceTextView gets a HomeClickListener of kind 20
                                                        // built around the fragment.
                                                        HomeClickListener dismissPopupListener = new HomeClickListener(fragment, 20);
                                                        bindings.setOnClickListener(dismissPopupListener);
                                                    }
                                                }
                                                // Returns here after successful binding, so the
                                                // missing-view exception below runs only when a
                                                // lookup failed.
                                                return;
                                            }
                                        }
                                    }
                                }
                                // Example: if permissionTitleID is absent from the layout, id
                                // holds that id and the message ends with its full resource name.
                                String missingId = popupRoot.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        }
                    }
                }
            }
            default -> {
                boolean resultSource;
                Intent it;
                ActivityResult callbackResult = (ActivityResult) obj;
                int defaultValue3 = HomeScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any result code other than RESULT_OK, such as a cancelled recognition, is
                // ignored.
                if (callbackResult.getResultCode() == Activity.RESULT_OK) {
                    it = callbackResult.getData();
                    if (it != null) {
                        resultSource = true;
                    } else {
                        resultSource = false;
                    }
                    if (resultSource) {
                        // The key is RecognizerIntent.EXTRA_RESULTS, whose list holds the
                        // recognizer's candidate phrases.
                        spokenTextList = it.getStringArrayListExtra("android.speech.extra.RESULTS");
                    }
                    if (spokenTextList != null) {
                        // Only the first candidate is used.
                        String spokenText = spokenTextList.get(0);
                        if (spokenText != null) {
                            fragment.getConversationViewModel().loadingState.setValue(spokenText);
                            NavDestination currentDestination = FragmentKt.findNavController(fragment).getCurrentDestination();
                            // Navigation happens only while home is the current destination.
                            // Calling navigate with a home-screen action from another destination
                            // would throw IllegalArgumentException because that action is unknown
                            // there.
                            boolean isCurrentDestinationHome = (currentDestination != null && currentDestination.getId() == R.id.homeScreen) ? true : false;
                            if (isCurrentDestinationHome) {
                                NavController navcontroller = FragmentKt.findNavController(fragment);
                                navcontroller.navigate(R.id.action_homeScreen_to_translationsScreen, null);
                            }
                        }
                    }
                }
            }
        }
    }
}
