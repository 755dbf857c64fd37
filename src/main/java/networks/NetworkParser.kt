package networks

import app.ads2.AdNetwork

object NetworkParser {
    /** The network a config string names. */
    @JvmStatic
    fun parse(name: String?): AdNetwork = AdNetwork.fromName(name)
}
