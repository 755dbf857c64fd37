/*
 * Supplies values for the sound detail screen, selected by id: adapters whose clicks call back
 * into the fragment, fields of the state view model, the vibrate preference, a player reset and a
 * SoundDetailMutator. Every id above 6 builds the mutator.
 */
package app.ui.helpers

import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import app.binding.SoundDetailBinding
import app.sounds.ui.ScreenClickHandler
import collections.ArrayConversions
import injection.SoundDetailMutator
import kotlin.jvm.internal.Lambda
import app.settings.SettingsViewModel
import ui.adapter.FeatureIconAdapter
import ui.adapter.SoundCategoryAdapter

class SoundDetailProviderFactory(
    private val fragment: SoundDetailFragment,
    private val id: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            // The handler is bound to the fragment's onBottomSoundSelected(Sound) by name and JVM
            // descriptor, and case 1 does the same for onFeatureClick(FeatureV2).
            0 -> return SoundCategoryAdapter(ScreenClickHandler(
                1,
                fragment,
                SoundDetailFragment::class.java,
                "onBottomSoundSelected",
                "onBottomSoundSelected(Lcom/lanvetra/pranksounds/funnyjoke/data/model/Sound;)V",
                0,
                6
            ))

            1 -> return FeatureIconAdapter(ScreenClickHandler(
                1,
                fragment,
                SoundDetailFragment::class.java,
                "onFeatureClick",
                "onFeatureClick(Lcom/lanvetra/pranksounds/funnyjoke/data/model/FeatureV2;)V",
                0,
                7
            ))

            2 -> return fragment.stateViewModel.value.categoryId
            3 -> return fragment.stateViewModel.value.feature
            4 -> {
                val soundDetailFragment = fragment
                // Deactivates the player, then resets the pressed icon. When the binding is null,
                // null is passed to resetPressedView.
                soundDetailFragment.getPlayer().active = false
                val binding = soundDetailFragment._binding as SoundDetailBinding?
                soundDetailFragment.resetPressedView(binding?.iconA)
                return Unit
            }

            // Returns the vibrate_key preference, with true passed as the default.
            5 -> return (fragment.analytics.value as SettingsViewModel).preferences.getBoolean("vibrate_key", true)
            6 -> return fragment.stateViewModel.value.sound
            else -> {
                // The mutator receives a list of the current feature, initialLimit as an Int, and
                // the adLoader value cast to Sound?, which may be null.
                return SoundDetailMutator(
                    ArrayConversions.toMutableList(
                        arrayOf<Any?>(
                            fragment.getFeature(),
                            (fragment.initialLimit.value as Number).toInt(),
                            fragment.adLoader.value as Sound?
                        )
                    )
                )
            }
        }
    }
}
