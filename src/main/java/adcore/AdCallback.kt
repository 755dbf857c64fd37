package adcore

/** Result of an ad request: the loaded value, or the failure. */
interface AdCallback<T> {
    fun onSuccess(data: T)

    fun onError(error: NullPointerException?)
}
