package adcore

/** Whether the ads run in debug mode, where every unit is replaced by the network's test id. */
class DebugConfig(val isDebug: Boolean)
