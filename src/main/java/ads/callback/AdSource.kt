package ads.callback

/** The network an ad of a unit came from. */
enum class AdSource {
    ADMOB,
    FACEBOOK,
    MINTEGRAL,
    APPLOVIN
}
