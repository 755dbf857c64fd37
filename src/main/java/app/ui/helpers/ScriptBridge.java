package app.ui.helpers;

/**
 * Play state of the timer bomb screen: the countdown runs, the explosion plays, then it has
 * exploded.
 */
public enum ScriptBridge {
    STARTED,
    EXPLODING,
    EXPLODED
}
