package app.calls

interface AdsRepositoryApi {
    fun markShown(placement: String)

    fun wasShown(placement: String): Boolean
}
