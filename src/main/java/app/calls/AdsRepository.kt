package app.calls

class AdsRepository(val store: AdsStore) : AdsRepositoryApi {
    override fun markShown(placement: String) {
        store.shown.add(placement)
    }

    override fun wasShown(placement: String): Boolean = placement in store.shown
}
