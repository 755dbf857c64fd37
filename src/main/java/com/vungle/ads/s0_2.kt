/*
 * Builds the error reported when the privacy URL fails to open.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.g_2

public class s0_2(privacyUrl: String) : g1_2(
    136,
    g_2.PRIVACY_URL_ERROR,
    "Failed to open privacy url: $privacyUrl",
)
