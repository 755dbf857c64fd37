package util

/** The player of the prank sounds, under the name the ringing screen injects it by. */
typealias SoundPlayer = app.garrolor.GarroLorPlayer

/** The app's settings, under the name the ringing screen injects them by. */
typealias SoundManager = app.settings.SettingsViewModel

/** The phone's vibration while a call rings, under the name the ringing screen injects it by. */
typealias CallTimerManager = app.garrolor.VibratorHelper
