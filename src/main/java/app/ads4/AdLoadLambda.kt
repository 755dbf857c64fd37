/*
 * Continues an ad load once a LoadResult arrives, working on one AppRequest through its
 * AdUnitLoader. Modes 1 and 3 only dispatch. They build fresh lambdas on each call and choose the
 * success or failure path by whether the result carries an error. On success, mode 0 hands the ad
 * and its assets to the asset downloader, with an AdRequest2 built for this request. Mode 2
 * completes the request itself with FINISH_SUCCESS.
 */
package app.ads4

import java.util.concurrent.atomic.AtomicInteger

/**
 * Callbacks for an ad load. mode: 0 -> stores the loaded ad and starts downloading its assets,
 * 1 -> runs mode 0 on success or [AdLoadErrorLambda] mode 0 on failure,
 * 2 -> stores the loaded ad, prefetches it when flagged and finishes the request,
 * 3 -> runs mode 2 on success or [AdLoadErrorLambda] mode 1 on failure.
 */
class AdLoadLambda(
    val handler: AdUnitLoader,
    val state: AppRequest,
    val mode: Int,
) : (LoadResult) -> Unit {

    /**
     * This takes the same arguments with state first; mode 3 uses it.
     */
    constructor(state: AppRequest, handler: AdUnitLoader, mode: Int) : this(handler, state, mode)

    override fun invoke(result: LoadResult) {
        val handler = handler
        val state = state
        when (mode) {
            0 -> {
                with(handler) {
                    val lastMessage = state.requestId
                    val ad = result.ad
                    recordAd(lastMessage, ad)
                    state.ad = ad
                    val invoker = adTypeTraits.adTypeTraitsName
                    // state.ad is read back after being set, so a result without an ad skips the
                    // whole download step.
                    val loadedAd = state.ad
                    if (loadedAd != null) {
                        // The handler fills two parameter slots of AdRequest2. The object is
                        // passed to download together with the ad's assets.
                        val state1 =
                            AdRequest2(assetDownloader, state, loadedAd, handler, handler)
                        assetDownloader.downloader
                            .prepare()
                        // A new counter starting at zero is created for each download.
                        val j = AtomicInteger()
                        assetDownloader.downloader
                            .download(3, loadedAd.assets, j, state1, invoker)
                    }
                }
            }
            1 -> {
                val onSuccess = AdLoadLambda(handler, state, 0)
                val onFailure = AdLoadErrorLambda(handler, state, 0)
                val error = result.error
                // A null error counts as success even when result.ad is null. Mode 0 then records
                // null and starts no download.
                if (error == null) {
                    onSuccess.invoke(result)
                } else {
                    onFailure.invoke(result, error)
                }
            }
            2 -> {
                with(handler) {
                    state.ad = result.ad
                    val ad = state.ad
                    // Prefetching needs a non-null ad with shouldPrefetch set. A missing URL or
                    // name is passed as an empty string.
                    if (ad != null && ad.shouldPrefetch) {
                        prefetcher.prefetch(ad.prefetchUrl ?: "", ad.prefetchName ?: "", false, null)
                    }
                    // This records the same ad that was just stored in state.ad, whether or not it
                    // was prefetched.
                    recordAd(state.requestId, result.ad)
                    state.ad = result.ad
                    // Only this mode finishes the request directly; mode 0 ends by starting the
                    // asset download.
                    finishRequest(state, FinishStatus.FINISH_SUCCESS)
                }
            }
            else -> {
                // This uses the secondary constructor, so state comes before handler.
                val onSuccess = AdLoadLambda(state, handler, 2)
                val onFailure = AdLoadErrorLambda(handler, state, 1)
                val error = result.error
                if (error == null) {
                    onSuccess.invoke(result)
                } else {
                    onFailure.invoke(result, error)
                }
            }
        }
    }
}
