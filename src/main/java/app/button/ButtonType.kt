package app.button

/** What an ad button opens. */
enum class ButtonType {
    NONE,
    INTERSTITIAL,
    NATIVE,
    REWARD,
    OPEN
}
