package remoteconfig

/** The open-ad part of the remote config: each open-ad unit's sources, in order. */
class OpenAdConfig(
    val sources: Map<String, List<OpenAdSource>>? = null
)
