/*
 * DialogClickListener is a click handler that closes the AlertDialog it was built with. One class
 * serves several screens, and they are told apart by the id given to the constructor.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.OfflineLanguageScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SettingScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.subscription.SubscriptionScreen;
import kotlin.jvm.internal.Intrinsics;

/**
 * id picks a branch, and every branch dismisses the same dialog. Branches differ only in the label
 * passed to Intrinsics.checkNotNullParameter and in case 3.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int id;
    public final AlertDialog dialog;

    /**
     * The id is not range-checked. Any value other than 0 to 5 falls through to the default
     * branch.
     */
    public DialogClickListener(AlertDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        // The AlertDialog is held as its AppCompatDialog supertype, and dismiss is inherited from
        // Dialog.
        AppCompatDialog appCompatDialog = this.dialog;
        switch (i) {
            case 0:
                int mainFlags = MainActivity.DEFAULT_FLAGS;
                // Intrinsics.checkNotNullParameter throws a NullPointerException naming the label
                // if the dialog is null. A null dialog therefore fails here, before dismiss is
                // reached.
                Intrinsics.checkNotNullParameter(appCompatDialog, "$view");
                appCompatDialog.dismiss();
                return;
            case 1:
                int conversationValue = ConversationScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appCompatDialog, "$downloadBinding");
                appCompatDialog.dismiss();
                return;
            case 2:
                int offlineState = OfflineLanguageScreen.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(appCompatDialog, "$view");
                appCompatDialog.dismiss();
                return;
            case 3:
                int settingFlags = SettingScreen.DEFAULT_FLAGS;
                // Only this branch accepts a null dialog, and then it does nothing. The others
                // pass the dialog to Intrinsics.checkNotNullParameter first and call dismiss on it directly.
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                }
                return;
            case 4:
                int translationsFlag = TranslationsScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appCompatDialog, "$downloadBinding");
                appCompatDialog.dismiss();
                return;
            case 5:
                int subscriptionFlags = SubscriptionScreen.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(appCompatDialog, "$detailsSubDialog");
                appCompatDialog.dismiss();
                return;
            // This branch handles every id outside 0 to 5, for example -1 or 6, and it also
            // rejects a null dialog.
            default:
                Intrinsics.checkNotNullParameter(appCompatDialog, "$alertDialog");
                appCompatDialog.dismiss();
                return;
        }
    }
}
