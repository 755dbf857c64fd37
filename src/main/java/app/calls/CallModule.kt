package app.calls

/** What the call model screens need: the repository of call models. */
interface CallModule {
    val dataSource: CallRepository

    val dao: CallRepository
        get() = dataSource
}
