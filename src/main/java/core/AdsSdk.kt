package core

/** The started ads SDK; [instance] is set once the SDK is initialised. */
class AdsSdk {
    companion object {
        @JvmField
        var instance: AdsSdk? = null
    }
}
