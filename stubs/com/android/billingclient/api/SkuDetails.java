// Stand-in for Play Billing's product details (a billing service).
package com.android.billingclient.api;

public final class SkuDetails {
    public final String originalJson;

    public SkuDetails(String originalJson) {
        this.originalJson = originalJson;
    }
}
