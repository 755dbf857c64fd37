package app.ads2

/** Result of a native load: the loaded ad, or the failure. */
interface AdResultCallback {
    fun onSuccess(data: Any?)

    fun onAdError(nullPointer: NullPointerException)
}
