/*
 * Runs after a consent step finishes and decides whether the Boolean callback can be told that ads
 * may be requested. If ads are already allowed, it reports TRUE at once. If consent is still
 * required, it looks up the form manager and consent information held for the activity. It then
 * posts a ConsentCallbackRunnable to the main handler, shows a stored consent form, or starts a
 * retry of the consent info request on the requester's executor. Later outcomes go through a
 * ConsentInfoUpdateCallback, which reports only TRUE; with any other status the callback is not
 * invoked at all.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

import billing.ConsentFailureRunnable;
import billing.ConsentFormRunnable;

import runtime.KotlinIntrinsics;

import functions.FragmentBindingInflater;

import tasks.RetryRequestTask;

import requests.ConsentRequester;

import consent.ComponentProvider;
import consent.ConsentCallbackRunnable;
import consent.ConsentComponentHolder;
import consent.ConsentForm;
import consent.ConsentFormManager;
import consent.ConsentInfoRequestTask;
import consent.ConsentInformation;
import consent.ThreadUtils;

import privacy.ConsentGatherCallback;
import privacy.ConsentRequestParameters;
import privacy.ConsentStatus;

public final class ConsentGatherAction implements ConsentGatherCallback {
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final FragmentBindingInflater callback;

    public ConsentGatherAction(Activity activity, ConsentInformation consentInformation, FragmentBindingInflater fragmentBindingInflater) {
        this.consentInformation = consentInformation;
        this.callback = fragmentBindingInflater;
        this.activity = activity;
    }

    @Override
    public final void onConsentGathered() {
        FragmentBindingInflater fragmentBindingInflater = this.callback;
        KotlinIntrinsics.checkNotNullParameter(fragmentBindingInflater, "$consentGather");
        Activity activity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(activity, "$this_canRequestAds");
        ConsentInformation consentInformation = this.consentInformation;
        if (consentInformation.canRequestAds()) {
            fragmentBindingInflater.invoke(Boolean.TRUE);
        } else if (consentInformation.getConsentStatus() == ConsentStatus.REQUIRED) {
            ConsentInfoUpdateCallback consentInfoUpdateCallback = new ConsentInfoUpdateCallback(consentInformation, fragmentBindingInflater);
            // These instances come from the per-activity component holder rather than from the
            // consentInformation field, so consentInformation2 can be a different object.
            ConsentFormManager consentFormManager = (ConsentFormManager) ((ComponentProvider) ConsentComponentHolder.forActivity(activity).formManagerProvider).get();
            // getClass throws NullPointerException for a null manager, so a missing manager fails
            // here before any branching.
            consentFormManager.getClass();
            ThreadUtils.ensureInitialized();
            ConsentInformation consentInformation2 = (ConsentInformation) ((ComponentProvider) ConsentComponentHolder.forActivity(activity).consentInformationProvider).get();
            Handler handler;
            ConsentCallbackRunnable consentCallbackRunnable;
            // Each fallback posts a ConsentCallbackRunnable with its own kind value to the main
            // handler: 0 here, then 1, 2 and 3 below. What each kind does is defined in that
            // class.
            if (consentInformation2 == null) {
                handler = ThreadUtils.mainHandler;
                consentCallbackRunnable = new ConsentCallbackRunnable(consentInfoUpdateCallback, 0);
            } else {
                boolean hasActivity = consentInformation2.consentState.activityRef.get() != null;
                ConsentStatus consentStatus = ConsentStatus.NOT_REQUIRED;
                // Taken when the activity reference is empty and consent is still needed. Kind 1
                // is posted first, and a retry request may follow.
                if (!hasActivity && consentInformation2.getConsentStatus() != consentStatus) {
                    ThreadUtils.mainHandler.post(new ConsentCallbackRunnable(consentInfoUpdateCallback, 1));
                    boolean updateRequested;
                    // updateRequested is read inside a synchronized block on the instance's lock.
                    synchronized (consentInformation2.lock) {
                        updateRequested = consentInformation2.updateRequested;
                    }
                    if (updateRequested && !consentInformation2.isRetryRequestInProgress()) {
                        // The in-progress flag is set before the task is queued, so a call
                        // arriving while the retry runs sees the flag and logs instead of starting
                        // a second request.
                        consentInformation2.setRetryRequestInProgress(true);
                        ConsentRequestParameters requestParameters = consentInformation2.requestParameters;
                        RetryRequestTask retryRequestTask = new RetryRequestTask(consentInformation2, 16);
                        ConsentFailureRunnable consentFailureRunnable = new ConsentFailureRunnable(consentInformation2, 12);
                        ConsentRequester requester = consentInformation2.requester;
                        ConsentInfoRequestTask consentInfoRequestTask = new ConsentInfoRequestTask(requester, activity, requestParameters, retryRequestTask, consentFailureRunnable, 0);
                        ((Executor) requester.executor).execute(consentInfoRequestTask);
                        return;
                    }
                    Log.w("UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInformation2.isConsentInfoUpdateHasBeenCalled()
                            + ", retryRequestIsInProgress=" + consentInformation2.isRetryRequestInProgress());
                    return;
                }
                if (consentInformation2.getConsentStatus() == consentStatus) {
                    handler = ThreadUtils.mainHandler;
                    consentCallbackRunnable = new ConsentCallbackRunnable(consentInfoUpdateCallback, 2);
                } else {
                    // A form is shown only if the manager already holds one; showing it also
                    // queues a ConsentFormRunnable on the manager's executor.
                    ConsentForm consentForm = (ConsentForm) consentFormManager.formHolder.get();
                    if (consentForm != null) {
                        consentForm.show(activity, consentInfoUpdateCallback);
                        consentFormManager.executor.execute(new ConsentFormRunnable(consentFormManager, 5));
                        return;
                    }
                    handler = ThreadUtils.mainHandler;
                    consentCallbackRunnable = new ConsentCallbackRunnable(consentInfoUpdateCallback, 3);
                }
            }
            handler.post(consentCallbackRunnable);
        }
    }
}
