package repository

import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb

/** The bombs of the timer bomb prank. */
interface ItemService {
    fun getTimerBombs(): List<TimerBomb>
}
