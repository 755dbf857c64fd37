package timer

import android.os.CountDownTimer

/** The one countdown a screen is running, kept so that leaving the screen can cancel it. */
object CountDownHolder {
    var timer: CountDownTimer? = null
}
