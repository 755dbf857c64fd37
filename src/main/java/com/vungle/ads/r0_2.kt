/*
 * Builds the error reported when a placement ID is invalid.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.g_2

public class r0_2(placementId: String) : g1_2(
    201,
    g_2.INVALID_PLACEMENT_ID,
    "Placement '" + placementId + "' is invalid",
    placementId,
)
