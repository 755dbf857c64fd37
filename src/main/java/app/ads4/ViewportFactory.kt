/*
 * Stateless singleton that wraps a session context and video progress into a new PlaybackState on
 * each call.
 */
package app.ads4

internal object ViewportFactory : (SessionContext?, VideoProgress, EventHandler) -> PlaybackState {
    override fun invoke(
        sessionContext: SessionContext?,
        videoProgress: VideoProgress,
        eventHandler: EventHandler,
    ): PlaybackState = PlaybackState(
        ad = sessionContext,
        videoProgress = videoProgress,
    )
}
