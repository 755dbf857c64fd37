package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State shared by the activity's screens: whether the call screens keep the sound muted. */
class EventViewModel : ViewModel() {
    val lockMute = MutableLiveData(false)
}
