// Stand-in for the Vungle SDK (a service): its error reasons (Sdk.SDKError.Reason) under an R8 name.
package com.vungle.ads.internal.protos;

public enum g_2 {
    INVALID_PLACEMENT_ID,
    PRIVACY_URL_ERROR
}
