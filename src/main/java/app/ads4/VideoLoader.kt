/*
 * Loader made from a downloader, tracker, storage, UI handler and request, keeping only downloader
 * and repository as properties.
 */
package app.ads4

class VideoLoader(
    val downloader: Downloader,
    timeSource: ImpressionTracker,
    val videoRepository: StorageManager,
    uiHandler: android.os.Handler,
    adType: AdLoadRequest
)
