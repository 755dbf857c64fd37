/*
 * Carries the optional timer bomb passed to the timer bomb detail screen and rebuilds it from the
 * "bomb" key of a Bundle. A missing key and a stored null both give a null bomb, and equality and
 * hashing depend only on the bomb.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import java.io.Serializable

public class TimerBombDetailArgs public constructor(public val bomb: TimerBomb?) : NavArgs {
    /** The bomb, under the name the handlers read it by. */
    val timerBomb: TimerBomb?
        get() = bomb

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is TimerBombDetailArgs) {
            false
        } else this.bomb == other.bomb
    }

    /**
     * A null bomb hashes to 0, matching equals, which treats two null bombs as equal.
     */
    override fun hashCode(): Int {
        return if (this.bomb == null) 0 else this.bomb.hashCode()
    }

    override fun toString(): String {
        return "TimerBombDetailFragmentArgs(bomb=" + this.bomb + ")"
    }

    public companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TimerBombDetailArgs {
            val bomb: TimerBomb?
            bundle.classLoader = TimerBombDetailArgs::class.java.classLoader
            if (bundle.containsKey("bomb")) {
                if (Parcelable::class.java.isAssignableFrom(TimerBomb::class.java) || Serializable::class.java.isAssignableFrom(TimerBomb::class.java)) {
                    bomb = bundle.get("bomb") as TimerBomb?
                } else {
                    throw UnsupportedOperationException(TimerBomb::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                bomb = null
            }
            return TimerBombDetailArgs(bomb)
        }
    }
}
