package app.ads2

/** Something that refreshes an ad in place until it is closed. */
interface AdRefresher {
    val closed: Boolean

    val busy: Boolean

    fun close()

    fun process()
}
