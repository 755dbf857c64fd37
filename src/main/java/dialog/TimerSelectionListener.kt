package dialog

/** Told when the user picks an entry of the timer spinner. */
interface TimerSelectionListener {
    /** index is the Timer's position; isRestart is set when a countdown is picked (not Off). */
    fun onTimerSelected(index: Int, isRestart: Boolean)
}
