package countdown

/** The running countdown, under the name the timer bomb screen keeps it by. */
typealias TimerHolder = timer.CountDownHolder
