/*
 * Runs one of several background jobs, chosen by kind, against target, whose type differs per
 * kind. Kind 0 performs the billing setup. It probes the service for the highest subscription
 * level and the highest in-app level, from 22 down to 3, and stores that level and its feature
 * flags on the client. It then sets the client state to 2 and calls its listener, or to 0 with no
 * service, logs the result and hands an OK or ERROR outcome to deliverResult. Kind 1 trims and,
 * when needed, rebuilds a DiskCache under its lock. Kinds 2 to 6 pass a flag holder's flag to
 * n_2.c.a, and any other kind wraps an AnalyticsService's source in a new n6_2.
 */
package billing;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import analytics.AnalyticsService;

import cache.DiskCache;

import com.google.android.gms.common.internal.n_2;
import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.o2_2;
import com.google.android.gms.internal.play_billing.p_2;

import core.CoreFlags;

import experiments.ExperimentFlags;

import features.FeatureFlags;

import flags.ServiceFlags;
import flags.Texts;

import java.io.IOException;
import java.util.concurrent.Callable;

import settings.SettingsFlags;

public final class ServiceTask implements Callable {

    /**
     * Selects the branch in call; target must be the type that branch casts to, or call throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ServiceTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holds the DiskCache's monitor so trimming and rebuilding cannot interleave with other code
     * synchronized on the same cache. It does nothing when writer is null, and it resets
     * pendingOps to 0 after a rebuild.
     */
    private void releaseResources() throws IOException {
        synchronized ((DiskCache) target) {
            if (((DiskCache) target).writer != null) {
                ((DiskCache) target).trim();
                if (((DiskCache) target).needsRebuild()) {
                    ((DiskCache) target).rebuild();
                    ((DiskCache) target).pendingOps = 0;
                }
            }
        }
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                BillingSetup setup = (BillingSetup) target;
                // If the setup is already closed, call returns without probing or delivering any
                // outcome; the lock is held only for this check.
                synchronized (setup.lock) {
                    if (setup.closed) {
                        return null;
                    }
                }
                Bundle extras;
                if (!TextUtils.isEmpty(null)) {
                    extras = new Bundle();
                    extras.putString("accountName", null);
                } else {
                    extras = null;
                }
                // 3 is a non-zero starting value, so an exception thrown before any probe answers
                // leads to the ERROR branch below.
                int response = 3;
                int reason;
                String details;
                try {
                    String packageName = setup.client.context.getPackageName();
                    int subsLevel;
                    // Tries levels 22 down to 3 with type "subs" and stops at the first that
                    // answers 0. For example, if 22 to 18 answer non-zero and 17 answers 0,
                    // subsLevel ends at 17; if no level answers 0, the loop exits with subsLevel
                    // at 2.
                    for (subsLevel = 22; subsLevel >= 3; subsLevel--) {
                        if (extras == null) {
                            i3_2 service = (i3_2) setup.client.service;
                            Parcel data = service.p0();
                            data.writeInt(subsLevel);
                            data.writeString(packageName);
                            data.writeString("subs");
                            Parcel reply = service.q0(1, data);
                            int readInt = reply.readInt();
                            reply.recycle();
                            response = readInt;
                        } else {
                            response = ((i3_2) setup.client.service).P(subsLevel, packageName, "subs", extras);
                        }
                        if (response == 0) {
                            p_2.d("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                    }
                    // The exhausted loop leaves 2, which is reset to 0 so the stored level reads
                    // as none.
                    if (subsLevel < 3) {
                        subsLevel = 0;
                    }
                    setup.client.getClass();
                    setup.client.subsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        p_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                        // Reason 9 records missing subscription support and 1 records that it is
                        // present; reason is used only in the failure payload below.
                        reason = 9;
                    } else {
                        reason = 1;
                    }
                    // Same descending probe for "inapp". highestInAppLevel is written only when a
                    // level answers 0, so if none does it keeps its earlier value.
                    for (int inAppLevel = 22; inAppLevel >= 3; inAppLevel--) {
                        if (extras == null) {
                            i3_2 service = (i3_2) setup.client.service;
                            Parcel data = service.p0();
                            data.writeInt(inAppLevel);
                            data.writeString(packageName);
                            data.writeString("inapp");
                            Parcel reply = service.q0(1, data);
                            int readInt = reply.readInt();
                            reply.recycle();
                            response = readInt;
                        } else {
                            response = ((i3_2) setup.client.service).P(inAppLevel, packageName, "inapp", extras);
                        }
                        if (response == 0) {
                            setup.client.highestInAppLevel = inAppLevel;
                            p_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }
                    PlayBillingClient client = setup.client;
                    int level = client.highestInAppLevel;
                    // Each flag is set when the in-app level reaches its threshold; a level of 17
                    // sets supportsV17 down to supportsV6 and clears supportsV19, supportsV20 and
                    // supportsV21.
                    client.supportsV21 = level >= 21;
                    client.supportsV20 = level >= 20;
                    client.supportsV19 = level >= 19;
                    client.supportsV17 = level >= 17;
                    client.supportsV16 = level >= 16;
                    client.supportsV15 = level >= 15;
                    client.supportsV14 = level >= 14;
                    client.supportsV9 = level >= 9;
                    client.supportsV6 = level >= 6;
                    // A stored in-app level below 3 sets reason 36, which replaces the reason
                    // chosen by the subscription probe.
                    if (level < 3) {
                        p_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        reason = 36;
                    }
                    // The in-app loop always runs at least once, so response holds its last answer
                    // here; the success state depends on in-app support alone, not on
                    // subscriptions.
                    if (response == 0) {
                        setup.client.state = 2;
                        if (setup.client.listener != null) {
                            setup.client.listener.onConnected(setup.client.supportsV21);
                        }
                    } else {
                        setup.client.state = 0;
                        setup.client.service = null;
                    }
                    details = null;
                } catch (Exception e) {
                    p_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    // The exception type picks the reason: DeadObjectException gives 101, any
                    // other RemoteException 100, SecurityException 102, and anything else 42.
                    // DeadObjectException is tested first because it is a subclass of
                    // RemoteException.
                    if (e instanceof DeadObjectException) {
                        reason = 101;
                    } else if (e instanceof RemoteException) {
                        reason = 100;
                    } else if (e instanceof SecurityException) {
                        reason = 102;
                    } else {
                        reason = 42;
                    }
                    // Details are kept only for reason 42, as "SimpleName: message" cut to 70
                    // characters; a null message leaves just the class name and separator.
                    if (reason == 42) {
                        String simpleName = e.getClass().getSimpleName();
                        String message = e.getMessage();
                        details = Texts.concat(simpleName, ": ", message == null ? "" : message);
                        if (details.length() > 70) {
                            details = details.substring(0, 70);
                        }
                    } else {
                        details = null;
                    }
                    // Any exception leaves the client with state 0 and a null service, the same as
                    // a failed probe.
                    setup.client.state = 0;
                    setup.client.service = null;
                }
                BillingOutcome outcome;
                // A response of 0 logs success event 6 and delivers OK. Anything else runs ERROR's
                // code and message, the reason, any details and 6 through the builders below,
                // passes the result to logFailure and delivers ERROR.
                if (response == 0) {
                    setup.client.logSuccess(BillingEvents.successEvent(6));
                    outcome = BillingOutcomes.OK;
                } else {
                    PlayBillingClient client = setup.client;
                    BillingOutcome error = BillingOutcomes.ERROR;
                    int initMarker = BillingEvents.initMarker;
                    i2_2 payload;
                    try {
                        i0_2 resultBuilder = o2_2.r();
                        int code = error.code;
                        resultBuilder.c();
                        o2_2.n((o2_2) resultBuilder.d, code);
                        String message = error.message;
                        resultBuilder.c();
                        o2_2.o((o2_2) resultBuilder.d, message);
                        resultBuilder.c();
                        o2_2.q((o2_2) resultBuilder.d, reason);
                        if (details != null) {
                            resultBuilder.c();
                            o2_2.p((o2_2) resultBuilder.d, details);
                        }
                        i0_2 payloadBuilder = i2_2.q();
                        payloadBuilder.c();
                        i2_2.o((i2_2) payloadBuilder.d, (o2_2) resultBuilder.a());
                        payloadBuilder.c();
                        i2_2.p((i2_2) payloadBuilder.d, 6);
                        payload = (i2_2) payloadBuilder.a();
                    } catch (Exception e) {
                        p_2.f("BillingLogger", "Unable to create logging payload", e);
                        payload = null;
                    }
                    client.logFailure(payload);
                    outcome = BillingOutcomes.ERROR;
                }
                // deliverResult runs after logging on both the OK and the ERROR path.
                setup.deliverResult(outcome);
                return null;
            }
            case 1: {
                releaseResources();
                return null;
            }
            case 2: {
                ExperimentFlags experimentFlags = (ExperimentFlags) target;
                experimentFlags.getClass();
                // Kinds 2 to 6 differ only in the type of flag holder; getClass forces a
                // NullPointerException on a null target before its flag is read.
                return n_2.c.a(experimentFlags.flag);
            }
            case 3: {
                SettingsFlags settingsFlags = (SettingsFlags) target;
                settingsFlags.getClass();
                return n_2.c.a(settingsFlags.flag);
            }
            case 4: {
                CoreFlags coreFlags = (CoreFlags) target;
                coreFlags.getClass();
                return n_2.c.a(coreFlags.flag);
            }
            case 5: {
                ServiceFlags serviceFlags = (ServiceFlags) target;
                serviceFlags.getClass();
                return n_2.c.a(serviceFlags.flag);
            }
            case 6: {
                FeatureFlags featureFlags = (FeatureFlags) target;
                featureFlags.getClass();
                return n_2.c.a(featureFlags.flag);
            }
            default: {
                AnalyticsService analyticsService = (AnalyticsService) target;
                // Every kind not matched above, including negative values, lands here.
                return new n6_2(analyticsService.source);
            }
        }
    }
}
