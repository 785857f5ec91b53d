/*
 * Holds a single static premium flag for the whole process; the private constructor prevents
 * instances.
 */
package app.ads;

/**
 * Process-wide copy of the premium state, written by SubscriptionViewModel.refreshPremiumStatus
 * next to the stored key_premium (which SubscriptionViewModel.isPremium reads).
 */
public final class AdsConfig {
    public static boolean isPremium;

    private AdsConfig() {
    }
}
