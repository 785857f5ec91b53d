package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing client (the served library needs the Play Store service, which is not here): whether the app accepts pending purchases.
 */
public final class PendingPurchasesParams {
    private final boolean oneTimeProducts;

    private PendingPurchasesParams(Builder builder) {
        this.oneTimeProducts = builder.oneTimeProducts;
    }

    boolean isEnabledForOneTimeProducts() {
        return oneTimeProducts;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean oneTimeProducts;

        private Builder() {
        }

        public Builder enableOneTimeProducts() {
            oneTimeProducts = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(this);
        }
    }
}
