/*
 * Handles a failed ad load for one AppRequest by acting on its AdUnitLoader. Mode 0 first picks a
 * reporting status by looking the error type's ordinal up in StatusMapping.errorTypeMapping. Both
 * modes then run the same cleanup in a fixed order: record no ad, notify the failure, inform the
 * load tracker, drop the request's ad, then clear the loading flag.
 */
package app.ads4

import w.ErrorCodeMapper
import x4.LoadError
import x4.LoadErrorKind

/**
 * Failure callback of an ad load. mode 0 also reports the error with a status mapped
 * from its type; both modes clear the request's ad and end the loading state.
 */
class AdLoadErrorLambda(
    val handler: AdUnitLoader,
    val state: AppRequest,
    val mode: Int,
) : (LoadResult, LoadError) -> Unit {

    override fun invoke(result: LoadResult, error: LoadError) {
        val state = state
        val handler = handler
        when (mode) {
            0 -> {
                val lastMessage = state.requestId
                with(handler) {
                    // A mapped value of 1 or 2 is reported as a server error and 3 as an
                    // unsupported OS version. Any other value is reported as a request error.
                    when (StatusMapping.errorTypeMapping[ErrorCodeMapper.ordinal(error.type)]) {
                        1, 2 -> reportLoadError(error, FinishStatus.SERVER_ERROR, lastMessage)
                        3 -> reportLoadError(error, ErrorStatus.UNSUPPORTED_OS_VERSION, lastMessage)
                        else -> reportLoadError(error, FinishStatus.REQUEST_ERROR, lastMessage)
                    }

                    recordAd(state.requestId, null)
                    // The failure kind comes from the result's own error, not from the error
                    // argument. Without one it falls back to INTERNAL.
                    notifyLoadFailure(
                        state,
                        result.error?.toErrorKind()
                            ?: LoadErrorKind.INTERNAL,
                    )

                    // This runs before state.ad is cleared below, so the tracker still gets the
                    // ad's id. With no ad, it gets an empty string.
                    loadTracker.onLoadFailed(
                        state.ad?.adId ?: "",
                        state.requestId,
                    )
                    state.ad = null
                    // The loading flag is cleared only after all reporting is done.
                    isLoading.set(false)
                }
            }
            else -> {
                // This is the same cleanup as mode 0, without reporting the error with a status.
                handler.recordAd(state.requestId, null)
                handler.notifyLoadFailure(state, result.error?.toErrorKind() ?: LoadErrorKind.INTERNAL)
                handler.loadTracker.onLoadFailed(state.ad?.adId ?: "", state.requestId)
                state.ad = null
                handler.isLoading.set(false)
            }
        }
    }
}
