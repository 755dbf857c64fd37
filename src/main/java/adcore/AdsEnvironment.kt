package adcore

/** Settings the ads framework is started with. */
object AdsEnvironment {
    @JvmField
    var debugConfig: DebugConfig? = DebugConfig(false)
}
