package nativead

import adapi.AdData

/** Native ads by key: the loaded ones and the keys whose load is under way. */
class NativeAdStore {
    @JvmField
    val loaded = HashMap<String, AdData>()

    @JvmField
    val loading = LinkedHashSet<String>()
}
