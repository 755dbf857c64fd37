package player

/** The call screens' countdown, under the package the in-call screen imports it from. */
typealias CallCountDownTimer = util.CallCountDownTimer
