/*
 * Holds a native key, empty by default, and an optional FeatureV2, null by default.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

data class FeatureV3(
    val nativeKey:String = "",
    val feature:FeatureV2? = null
)
