/*
 * Loads the sounds for one feature into sounds and holds the selected sound and a boolean screen
 * state. The constructor builds both states before it calls load, so they exist before any
 * subscription it starts can call back into this view model. Each load runs on
 * Schedulers.background and is delivered on the main thread to a consumer built with the given
 * sound.
 */
package app.prank.feature

import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import androidx.work.o_2
import app.calls.SoundRepository
import app.shared.DialogBinding
import app.shared.FeatureItemBinding
import app.startup.MainSchedulerProvider
import com.bumptech.glide.f_2
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import fragment.lifecycle.CallbackObserver
import schedulers.Schedulers

class SoundsViewModel(feature: Feature, gridSpan: Int, sound: Sound?, val repository: SoundRepository) : DisposableViewModel() {
    val sounds = K_2<List<Sound>>()

    val firstState: J_2<Sound?>

    val secondState: J_2<Boolean>

    init {
        val soundsState = J_2<Sound?>(0)
        soundsState.l(sounds, CallbackObserver(20, o_2(this, 25)))
        firstState = soundsState
        secondState = J_2<Boolean>(1)
        load(feature, gridSpan, sound)
    }

    /** The selected sound, the preview mode and the loading under the names the sound screen uses. */
    val currentSound: J_2<Sound?>
        get() = firstState

    val soundState: J_2<Boolean>
        get() = secondState

    /**
     * soundState and toggleState both return the same secondState, so a value set through one is
     * seen through the other.
     */
    val toggleState: J_2<Boolean>
        get() = secondState

    fun loadSounds(feature: Feature, gridSpan: Int, sound: Sound?) = load(feature, gridSpan, sound)

    fun load(feature: Feature, gridSpan: Int, sound: Sound?) {
        val repository = this.repository
        // The branch is chosen by ordinal, the constant's position in Feature, so reordering
        // Feature changes which stream loads, and ordinals above 2 load nothing. gridSpan is used
        // only for ordinal 1, whose SoundCameraHelper marks the selected sound before sounds gets
        // the list.
        when (feature.ordinal) {
            0 -> {
                val lanveTraList = repository.lanveTraSounds()
                f_2.c(lanveTraList.subscribeOn(Schedulers.background).observeOn(MainSchedulerProvider.mainThread()).subscribe(FeatureItemBinding(27, this, sound), ErrorPrinter.ERROR_12), this)
            }
            1 -> {
                f_2.c(repository.funnySounds(gridSpan).subscribeOn(Schedulers.background).observeOn(MainSchedulerProvider.mainThread())
                    .subscribe(SoundCameraHelper(this, sound), ErrorPrinter.ERROR_13), this)
            }
            2 -> {
                val tasergunList = repository.taserGunSounds()
                f_2.c(tasergunList.subscribeOn(Schedulers.background).observeOn(MainSchedulerProvider.mainThread()).subscribe(DialogBinding(this, false, sound, 29), ErrorPrinter.ERROR_14), this)
            }
            else -> {}
        }
    }
}
