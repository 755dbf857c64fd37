package ads.loader

/** The native ad loader, as the side sheet's ad helper names it: the app's native ad manager. */
typealias NativeAdLoader = nativead.NativeAdManager
