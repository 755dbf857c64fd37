/*
 * Fetches the timer bombs once, when the view model is created, and exposes them as LiveData.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ItemService

/** The timer bomb list, read once in the background. */
class TimerBombViewModel(private val service: ItemService) : ViewModel() {
    /**
     * Holds no value until the read finishes and is never updated again.
     */
    val timerBombs = MutableLiveData<List<TimerBomb>>()

    init {
        viewModelScope.launch {
            // The read runs on IO and the assignment resumes on the main thread, so value works
            // where postValue would otherwise be needed.
            timerBombs.value = withContext(Dispatchers.IO) { service.getTimerBombs() }
        }
    }
}
