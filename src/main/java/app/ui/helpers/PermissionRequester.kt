package app.ui.helpers

/** What the retry of the network error dialog loads again. */
enum class PermissionRequester {
    /** The current sound. */
    LOAD_SOUND,

    /** The list of sounds. */
    LOAD_SOUND_LIST,
}
