/*
 * Serves two click sites through one class, keyed by an action code. Code 0 expects a PopupWindow
 * payload and an AiTranslationScreen owner, while any other code expects a String payload and a
 * HomeScreen owner. The casts in onClick throw ClassCastException when the payload or owner does
 * not match the code.
 */
package app.dispatch;

import android.content.Context;

import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;

import app.ui.BaseBindingFragment;
import app.util.AppUtils;

/**
 * Generic listener for popup window action clicks.
 *
 * Handles two contexts:
 * - AiTranslationScreen menu: Clear chat
 * - HomeScreen permission dialog: OK / Open Settings
 */
public final class PopupActionListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final Object payload;
    public final BaseBindingFragment owner;
    public final Context context;
    
    public PopupActionListener(Object payload, BaseBindingFragment owner, Context context, int type) {
        this.actionType = type;
        this.payload = payload;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.actionType) {
            case 0:
                Object popupWindow = this.payload;
                AiTranslationScreen sc = (AiTranslationScreen) this.owner;
                android.content.Context mContext = this.context;
                int i = AiTranslationScreen.DEFAULT_VALUE;
                ((android.widget.PopupWindow) popupWindow).dismiss();
                // Clearing is offered only when the adapter's chat list has entries; with an empty
                // list the click just closes the popup. The ClearChatCallback is handed to the
                // delete dialog.
                if (sc.getChatAdapter().chatList.size() > 0) {
                    ClearChatCallback clearCallback = new ClearChatCallback(sc, 0);
                    AppUtils.showDeleteDialog(mContext, clearCallback);
                    return;
                }
                return;
            default:
                Object permState = this.payload;
                HomeScreen sc2 = (HomeScreen) this.owner;
                android.content.Context camCtx = this.context;
                int i2 = HomeScreen.DEFAULT_VALUE;
                // A payload of exactly "OK" requests the camera permission again. Any other value
                // opens this app's details page in system settings, using a package URI built from
                // the context's package name.
                if ("OK".equals((String) permState)) {
                    sc2.permissionLauncher.launch("android.permission.CAMERA");
                } else {
                    android.content.Intent settingsIntent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    android.net.Uri settingsUri = android.net.Uri.fromParts("package", camCtx.getPackageName(), null);
                    settingsIntent.setData(settingsUri);
                    sc2.startActivity(settingsIntent);
                    if (sc2.dialog != null) {
                        androidx.appcompat.app.AppCompatDialog dialog = sc2.dialog;
                        dialog.dismiss();
                    }
                }
                // The HomeScreen dialog is dismissed after either choice whenever it is non-null.
                if (sc2.dialog != null) {
                    androidx.appcompat.app.AppCompatDialog dialog2 = sc2.dialog;
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
