// Stand-in for Firebase Sessions' SettingsProvider (renamed): one source of the sessions settings.
package settings

import time.TimeUnitPair

interface SettingsReader {
    fun isSessionsEnabled(): Boolean?

    fun getSessionRestartTimeout(): TimeUnitPair?

    fun getSamplingRate(): Double?

    /** Refreshes the settings from their source. */
    suspend fun resumeOnCancel()
}
