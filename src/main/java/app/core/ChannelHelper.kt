package app.core

/** The app's notification channel: its id, and its name, fixed once before the channel is made. */
object ChannelHelper {
    const val CHANNEL_ID = "prank_sounds"

    @JvmField
    var channelName = ""

    @JvmStatic
    fun prepare() {
        if (channelName.isEmpty()) channelName = "Prank sounds"
    }
}
