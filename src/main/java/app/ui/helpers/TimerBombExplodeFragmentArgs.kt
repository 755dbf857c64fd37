/*
 * Holds the explode screen's navigation arguments, a nullable bomb and a time, and rebuilds them
 * from a Bundle, with timerBomb and duration as aliases for the two fields.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import java.io.Serializable

data class TimerBombExplodeFragmentArgs(val bomb: TimerBomb?, val time: Long) : NavArgs {
    // The names the explode screen reads these arguments by.
    val timerBomb: TimerBomb?
        get() = bomb
    val duration: Long
        get() = time

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimerBombExplodeFragmentArgs {
            // Gives the bundle the app's class loader so it can unmarshal a TimerBomb.
            bundle.classLoader = TimerBombExplodeFragmentArgs::class.java.classLoader
            return TimerBombExplodeFragmentArgs(
                if (bundle.containsKey("bomb")) {
                    // Throws when TimerBomb is neither Parcelable nor Serializable, because a
                    // bundle value of that type could not exist.
                    if (!Parcelable::class.java.isAssignableFrom(TimerBomb::class.java) &&
                        !Serializable::class.java.isAssignableFrom(TimerBomb::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            TimerBomb::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle["bomb"] as TimerBomb?
                } else {
                    // Absent keys fall back to defaults, so an empty bundle gives a null bomb and
                    // a time of 0.
                    null
                },
                if (bundle.containsKey("time")) {
                    bundle.getLong("time")
                } else {
                    0L
                }
            )
        }
    }
}
