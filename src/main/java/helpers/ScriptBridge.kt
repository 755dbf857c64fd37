package helpers

/** The timer bomb screen's play state, under the package the screen imports it from. */
typealias ScriptBridge = app.ui.helpers.ScriptBridge
