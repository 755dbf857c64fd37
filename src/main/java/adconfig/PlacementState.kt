/*
 * Whether a placement is switched on; it is off unless the config enables it.
 */
package adconfig

class PlacementState(
    val enabled: Boolean = false
)
