package adconfig

/** An ad id of a placement, naming the unit whose sources serve it. */
class AdId(
    val enabled: Boolean = false,
    val unitId: String = ""
)
