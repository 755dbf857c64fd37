package app.ui.helpers

import android.content.ComponentCallbacks
import app.garrolor.GarroLorPlayer
import app.garrolor.CallPlayer
import app.garrolor.VibratorHelper
import app.audio.AudioViewModel
import app.settings.SettingsViewModel

// Resolves the dependency selected by type from the component's scope
class KoinServiceProvider(private val callbacks: ComponentCallbacks, private val type: Int): () -> Any? {
    /**
     * Types 0, 5 and 8 resolve SettingsViewModel. Types 4 and 7 resolve VibratorHelper. Types 3, 6
     * and any unlisted value resolve GarroLorPlayer. Each call resolves again.
     */
    override fun invoke(): Any? {
        return when(type) {
            0 -> hd.d_2.k(callbacks).a(null, null, SettingsViewModel::class)
            1 -> hd.d_2.k(callbacks).a(null, null, AudioViewModel::class)
            2 -> hd.d_2.k(callbacks).a(null, null, CallPlayer::class)
            3 -> hd.d_2.k(callbacks).a(null, null, GarroLorPlayer::class)
            4 -> hd.d_2.k(callbacks).a(null, null, VibratorHelper::class)
            5 -> hd.d_2.k(callbacks).a(null, null, SettingsViewModel::class)
            6 -> hd.d_2.k(callbacks).a(null, null, GarroLorPlayer::class)
            7 -> hd.d_2.k(callbacks).a(null, null, VibratorHelper::class)
            8 -> hd.d_2.k(callbacks).a(null, null, SettingsViewModel::class)
            else -> hd.d_2.k(callbacks).a(null, null, GarroLorPlayer::class)
        }
    }
}
