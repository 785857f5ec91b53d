// Google User Messaging Platform (UMP) code that R8 inlined into SplashScreen.requestConsentForm:
// the body of ConsentInformation.requestConsentInfoUpdate (the consent components of the activity,
// the request manager's lock and flags, the update task queued on the UMP executor), with the app's
// success listener (androidx.transition.a_2 kind 3) and failure listener (ResultCallbackListener 12).
// Kept as the decompiler gave it; library internals, out of the build (app/pom.xml). The app now
// makes the public call: UserMessagingPlatform.getConsentInformation(activity)
// .requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), onSuccess, onFailure),
// the success listener then calling UserMessagingPlatform.loadAndShowConsentFormIfRequired.
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import androidx.fragment.app.FragmentActivity;

import consent.ConsentComponents;
import consent.ConsentInformationProvider;
import consent.ConsentRequestMgr;
import consent.ConsentUpdateTask;

import consentrequest.ConsentParams;

import consentupdate.ConsentInfoUpdater;

import app.dispatch.CallbackDispatcher;
import app.ui.ResultCallbackListener;

import java.util.concurrent.Executor;

final class SplashScreenLibraryInlines {
    /**
     * Builds default request parameters, looks up this activity's consent request manager, wraps
     * consentCallback in a success callback and a failure listener, marks an update as requested
     * and hands the update to the updater's executor. It returns before any consent result exists.
     */
    static void requestConsentForm(final FragmentActivity activity, final CallbackDispatcher consentCallback) {
            ConsentParams paramsBuilder = new ConsentParams();
            // params is built from paramsBuilder, and no value is set on either here, so the
            // request carries default parameters.
            ConsentParams params = new ConsentParams(paramsBuilder);

            // The provider comes from the activity's consent components. Its result is cast to
            // ConsentRequestMgr, whose lock, flag, requestParams and updater the rest of the
            // method uses.
            ConsentRequestMgr requestMgr = (ConsentRequestMgr) ((ConsentInformationProvider) ConsentComponents.from(activity).consentInformationProvider).provide();

            // Kind 3 selects a_2's success behaviour. It keeps the activity, the manager and
            // consentCallback, so the success path can continue with them.
            final androidx.transition.a_2 runnableCaller = new androidx.transition.a_2(activity, requestMgr, consentCallback, 3);

            // Kind 12 selects the failure handling, which reports to consentCallback.
            ResultCallbackListener errorTypeConsentCallback = new ResultCallbackListener(12, consentCallback);

            // The flag is written while holding requestMgr.lock. The update task
            // is queued after it.
            synchronized (requestMgr.lock) {
                requestMgr.infoUpdateRequested = true;
            }

            // The same params object goes both onto the manager and directly into the task.
            requestMgr.requestParams = params;
            ConsentInfoUpdater updater = requestMgr.updater;

            // The update runs on updater.executor, not on this thread.
            ConsentUpdateTask updateTask = new ConsentUpdateTask(updater, activity, params, runnableCaller, errorTypeConsentCallback, 0);

            ((Executor) updater.executor).execute(updateTask);
    }
}
