/*
 * Reports TRUE to the Boolean callback once consent is gathered and ads can be requested. When
 * they cannot, the callback is not invoked, so this class never delivers FALSE.
 */
package app.util;

import functions.FragmentBindingInflater;

import runtime.KotlinIntrinsics;

import privacy.ConsentGatherCallback;

import consent.ConsentInformation;

public final class ConsentInfoUpdateCallback implements ConsentGatherCallback {
    public final ConsentInformation consentInformation;
    public final FragmentBindingInflater callback;

    public ConsentInfoUpdateCallback(ConsentInformation consentInformation, FragmentBindingInflater fragmentBindingInflater) {
        this.consentInformation = consentInformation;
        this.callback = fragmentBindingInflater;
    }

    @Override
    public final void onConsentGathered() {
        FragmentBindingInflater fragmentBindingInflater = this.callback;
        // Throws NullPointerException if no callback was supplied, before the consent state is
        // checked.
        KotlinIntrinsics.checkNotNullParameter(fragmentBindingInflater, "$consentGather");
        if (this.consentInformation.canRequestAds()) {
            fragmentBindingInflater.invoke(Boolean.TRUE);
        }
    }
}
