/*
 * Listens for install state updates from the app update flow. When the status is DOWNLOADED, it
 * makes the home screen's update container visible. Other statuses are ignored, and the listener
 * only reads and writes the HomeScreen binding.
 */
package app.ui;

import android.view.View;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import binding.HomeScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeInstallStateListener implements InstallStateUpdatedListener {
    public final HomeScreen homeScreen;

    public HomeInstallStateListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    public final void onStateUpdate(InstallState installState) {
        int i = HomeScreen.DEFAULT_VALUE;
        HomeScreen homeScreen = this.homeScreen;
        Intrinsics.checkNotNullParameter(homeScreen, "this$0");
        // show the update container once the install state reaches status 11
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // A null binding skips the update; the container is only changed when it is not
            // already visible.
            HomeScreenBinding homeBinding = homeScreen.binding;
            if (homeBinding != null) {
                homeScreen.getConversationViewModel().getClass();
                View updateContainerID = homeBinding.updateContainerID;
                Intrinsics.checkNotNullExpressionValue(updateContainerID, "it.updateContainerID");
                // 0 is View.VISIBLE; the binding is read again below, and if it is null by then
                // nothing changes.
                if ((updateContainerID.getVisibility() == 0) == false) {
                    HomeScreenBinding homeBinding2 = homeScreen.binding;
                    View constraintLayout = homeBinding2 != null ? homeBinding2.updateContainerID : null;
                    if (constraintLayout != null) {
                        constraintLayout.setVisibility(0);
                    }
                }
            }
        }
    }
}
