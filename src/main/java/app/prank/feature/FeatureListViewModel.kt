/*
 * Loads the sound list for one feature when the view model is created. The feature decides which
 * repository stream is subscribed. Each stream runs on Schedulers.background and is delivered on
 * the main thread to its own consumer, with its own ErrorPrinter for failures.
 */
package app.prank.feature

import androidx.lifecycle.K_2
import app.calls.SoundRepository
import app.startup.MainSchedulerProvider
import com.bumptech.glide.f_2
import com.facebook.login.s_2
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import consumers.ValueConsumer
import schedulers.Schedulers

class FeatureListViewModel(feature: Feature, gridSpan: Int, repository: SoundRepository) : DisposableViewModel() {
        val features = K_2<List<Sound>>()

        init {
            // Only HAIR_CLIPPER, TASER_GUN and FUNNY_SOUNDS start a load; any other feature
            // subscribes to nothing. gridSpan is passed on only for FUNNY_SOUNDS.
            when (feature) {
                Feature.HAIR_CLIPPER -> {
                    val lanveTraList = repository.lanveTraSounds()
                    f_2.c(lanveTraList.subscribeOn(Schedulers.background).observeOn(MainSchedulerProvider.mainThread()).subscribe(s_2(this, 14), ErrorPrinter.ERROR_9), this)
                }
                Feature.TASER_GUN -> {
                    val tasergunList = repository.taserGunSounds()
                    f_2.c(tasergunList.subscribeOn(Schedulers.background).observeOn(MainSchedulerProvider.mainThread()).subscribe(com.facebook.appevents.f_2(this, 17), ErrorPrinter.ERROR_11), this)
                }
                Feature.FUNNY_SOUNDS -> {
                    val soundsList = repository.funnySounds(gridSpan)
                    f_2.c(soundsList.subscribeOn(Schedulers.background).observeOn(MainSchedulerProvider.mainThread()).subscribe(ValueConsumer(this, 12), ErrorPrinter.ERROR_10), this)
                }
                else -> {}
            }
        }
}
