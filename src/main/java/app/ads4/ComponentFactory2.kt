/*
 * Acts as a no-argument function that builds a new session component on each call, choosing it by
 * kind and wiring it from config values plus the placement's create result.
 */
package app.ads4

/** Builds one of the session components, chosen by [kind]. */
class ComponentFactory2(
    val kind: Int,
    val components: AdSessionConfig,
    val factory: AdPlacement,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> DataSource(
            components.downloader,
            components.timeout(),
            components.baseUrl(),
            components.executor(),
            components.reference(),
            factory.create(),
        )
        // Any kind other than 0 or 1, including negatives, falls through to ResponseParser.
        1 -> RequestQueue(
            components.baseUrl(),
            components.executor(),
            factory.create(),
        )
        else -> ResponseParser(
            components.baseUrl(),
            components.executor(),
            factory.create(),
        )
    }
}
