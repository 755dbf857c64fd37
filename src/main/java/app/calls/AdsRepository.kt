package app.calls

/** The ad state of this session, as the Koin module hands it on. */
class AdsRepository(val store: AdsStore) : AdsRepositoryApi
