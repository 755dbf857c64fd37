/*
 * Acts as a no-argument function that builds a new context-bound service on each call, choosing it
 * by kind and wiring it from the app container and session config.
 */
package app.ads4

/** Builds one of the context-bound services, chosen by [kind]. */
class ServiceFactory2(
    val kind: Int,
    val container: AppServices,
    val components: AdSessionConfig,
) : () -> Any {
    /**
     * Any kind other than 0 or 1 yields an OmSdkManager.
     */
    override fun invoke(): Any = when (kind) {
        0 -> AdTimer(container.context, components.reference())
        1 -> IdentityManager(
            container.context,
            container.android,
            components.advertisingIdProvider,
            container.base64Wrapper,
        )
        else -> OmSdkManager(
            container.context,
            container.prefsWrapper,
            container.rawResourceReader,
            components.reference(),
        )
    }
}
