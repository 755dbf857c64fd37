package adcore

/** The framework's own app open ad; [isReady] when one is loaded. */
class AppOpenSource {
    var isReady: Boolean = false
}
