package app.calls

/** Placements whose ad the user has seen in this session. */
class AdsStore {
    val shown = HashSet<String>()
}
