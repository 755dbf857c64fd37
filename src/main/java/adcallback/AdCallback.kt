package adcallback

/** Result of an ad load: the loaded value, or the failure as a NullPointerException. */
interface AdCallback<T> {
    fun onSuccess(data: T)

    fun onFailure(error: NullPointerException)
}
