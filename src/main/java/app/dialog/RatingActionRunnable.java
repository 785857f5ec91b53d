/*
 * Carries out the choice made in a star-rating dialog: a rating whose whole part is 4 or more
 * calls AppUtils.openPlayStore, a lower one calls AppUtils.sendFeedbackEmail with that whole part,
 * and the dialog is then dismissed. One class serves two screens, picked by id: id 0 uses the
 * MainActivity itself as the Context, and other ids use the SettingScreen's getContext().
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.util.AppUtils;
import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SettingScreen;
import kotlin.jvm.internal.Intrinsics;

public final class RatingActionRunnable implements Runnable {

    public final int id;
    public final float value;
    public final Object target;
    public final AlertDialog dialog;

    /**
     * The argument order differs from the field order: rating comes first and the branch id comes
     * last.
     */
    public RatingActionRunnable(float rating, Object owner, AlertDialog dialog, int i) {
        this.id = i;
        this.value = rating;
        this.target = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int i = this.id;
        float f = this.value;
        AppCompatDialog appCompatDialog = this.dialog;
        Object obj = this.target;
        // id 0 requires target to be a MainActivity, and any other id requires a SettingScreen; a
        // wrong type throws ClassCastException.
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                // The id 0 path null-checks both the activity and the dialog up front, so a null
                // dialog throws here, while the other path skips dismissal for a null dialog.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(appCompatDialog, "$view");
                // The cast truncates toward zero, so 3.9 counts as 3 and takes the feedback path.
                // Only 4.0 and above open the store.
                int rating = (int) f;
                if (rating >= 4) {
                    AppUtils.openPlayStore(mainActivity);
                } else {
                    AppUtils.sendFeedbackEmail(mainActivity, rating);
                }
                appCompatDialog.dismiss();
                return;
            default:
                SettingScreen settingScreen = (SettingScreen) obj;
                Intrinsics.checkNotNullParameter(settingScreen, "this$0");
                // Same truncation and threshold as the id 0 path, so a rating of 4.5 still counts
                // as 4 and opens the store.
                int rating2 = (int) f;
                Context context = settingScreen.getContext();
                if (rating2 >= 4) {
                    // getContext() is null while the fragment is detached. Then neither action
                    // runs, but the dialog is still dismissed.
                    if (context != null) {
                        AppUtils.openPlayStore(context);
                    }
                } else if (context != null) {
                    AppUtils.sendFeedbackEmail(context, rating2);
                }
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
