package timer

import android.os.CountDownTimer

/** Holds the countdown of the full-screen native ad, so that its screen can stop it. */
object ConfigEncoder {
    @JvmField
    var countdownTimer: CountDownTimer? = null
}
