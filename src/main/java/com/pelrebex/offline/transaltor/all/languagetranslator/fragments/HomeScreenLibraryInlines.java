// Play In-App Update (com.google.android.play:app-update) code that R8 inlined into HomeScreen's
// methods, kept as the decompiler gave it (library internals: out of the build, see app/pom.xml).
// HomeScreen now makes the public calls these lines implement: AppUpdateManagerFactory.create(
// activity), AppUpdateManager.registerListener(listener), unregisterListener(listener) and
// getAppUpdateInfo().
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import update.AppUpdateClient;
import update.AppUpdateClientImpl;
import update.AppUpdateClients;

/**
 * Pairs the two listener calls HomeScreen makes on its update client. onViewCreated adds the
 * install-state listener and onDestroyView removes it, so each view registers once and unregisters
 * when it is destroyed.
 */
final class HomeScreenLibraryInlines {
    // onDestroyView (was D()): the body of AppUpdateManager.unregisterListener.
    void onDestroyView(AppUpdateClient updateClient, HomeInstallStateListener reviewListener) {
            // The cast requires the client to be an AppUpdateClientImpl. Any other AppUpdateClient
            // fails here with ClassCastException.
            AppUpdateClientImpl client = (AppUpdateClientImpl) updateClient;
            // This locks the same client object as the register call in N, so registering and
            // unregistering never interleave.
            synchronized (client) {
                client.listenerRegistry.unregister(this.reviewListener);
            }
    }

    // onViewCreated (was N(View)): the body of AppUpdateManager.registerListener.
    void onViewCreated(AppUpdateClient updateClient, HomeInstallStateListener reviewListener) {
                        // Each registration here must be matched by the removal in onDestroyView,
                        // or the client keeps a listener tied to a destroyed view.
                        AppUpdateClientImpl client = (AppUpdateClientImpl) updateClient;
                        synchronized (client) {
                            client.listenerRegistry.register(this.reviewListener);
                        }
    }
}
