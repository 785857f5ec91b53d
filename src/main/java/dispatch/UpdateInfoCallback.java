/*
 * Handles the answer to the Play in-app update query. It is invoked with an AppUpdateInfo and
 * checks that an update is available and that the flexible type is allowed. It then asks the
 * screen's AppUpdateManager to start the flow from the given activity. The flow's result comes
 * back to that activity under UPDATE_REQUEST_CODE, and returning Unit satisfies Function1.
 */
package dispatch;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of home's update check (kind 1): when the store has a newer version that may be
 * installed in the background, the flexible update flow starts; HomeInstallStateListener shows the
 * restart bar once it is downloaded.
 */
public final class UpdateInfoCallback implements Function1 {
    /** The request code of the update flow's activity result. */
    public static final int UPDATE_REQUEST_CODE = 1001;

    public final HomeScreen screen;
    public final int kind;
    public final Activity activity;

    public UpdateInfoCallback(HomeScreen screen, int kind, Activity activity) {
        this.screen = screen;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        // The manager is read from the screen at call time; when it is null, no flow starts.
        AppUpdateManager manager = this.screen.appUpdateManager;
        // All three conditions must hold, so an immediate-only update or any other availability
        // state starts nothing.
        if (manager != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this.activity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
