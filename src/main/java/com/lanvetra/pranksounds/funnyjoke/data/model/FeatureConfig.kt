/*
 * Pairs an id with a native key; the companion constant ID is "ads".
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

class FeatureConfig(
    val id:String,
    val nativeKey:String
){
    companion object{
        const val ID = "ads"
    }
}
