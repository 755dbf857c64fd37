package app.ads2

/** The ad networks the config can name; only AdMob units are loaded by this app. */
enum class AdNetwork(val configName: String) {
    ADMOB("admob"),
    FACEBOOK("facebook"),
    MINTEGRAL("mintegral"),
    APPLOVIN("applovin"),
    UNKNOWN("");

    companion object {
        /** The network a config string names, case-insensitively; UNKNOWN when none. */
        @JvmStatic
        fun fromName(name: String?): AdNetwork =
            entries.firstOrNull { it != UNKNOWN && it.configName.equals(name, ignoreCase = true) } ?: UNKNOWN

        @JvmStatic
        fun fromAdNetwork(name: String?): AdNetwork = fromName(name)
    }
}
