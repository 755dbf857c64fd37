/*
 * Decides for DiffUtil whether two list entries are the same item and whether their shown content
 * changed, picking the item type and the rule from the integer kind given at construction. One
 * instance serves one list type. DiffUtil asks areItemsTheSame first and consults
 * areContentsTheSame only for pairs it matched, so a false content result rebinds that row.
 */
package app.language

import androidx.recyclerview.widget.DiffUtil
import com.lanvetra.pranksounds.funnyjoke.data.model.BugInsect
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2
import com.lanvetra.pranksounds.funnyjoke.data.model.OnBoardingScreen
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory
import com.lanvetra.pranksounds.funnyjoke.data.model.Sticker
import com.lanvetra.pranksounds.funnyjoke.data.model.TimerBomb
import com.language_onboard.data.model.LanguageSelector

/**
 * kind must match T: 0 LanguageSelector, 1 and 4 FeatureV2, 2 BugInsect, 3 CallModel, 5
 * OnBoardingScreen, 6 SoundCategory, 7 Sound, 8 Sticker, any other value TimerBomb; a mismatch
 * throws ClassCastException on the first comparison.
 */
class ItemDiffCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            // Languages are matched by country code alone, so two entries sharing a code count as
            // one row.
            0 -> (oldItem as LanguageSelector).language.countryCode == (newItem as LanguageSelector).language.countryCode
            // This is reference identity, so a FeatureV2 rebuilt with equal fields counts as a
            // different item and is removed and inserted rather than kept.
            1 -> (oldItem as FeatureV2) === (newItem as FeatureV2)
            2 -> (oldItem as BugInsect).id == (newItem as BugInsect).id
            3 -> (oldItem as CallModel).id == (newItem as CallModel).id
            4 -> (oldItem as FeatureV2) === (newItem as FeatureV2)
            5 -> (oldItem as OnBoardingScreen) === (newItem as OnBoardingScreen)
            6 -> (oldItem as SoundCategory).id == (newItem as SoundCategory).id
            7 -> (oldItem as Sound).id == (newItem as Sound).id
            8 -> (oldItem as Sticker).id == (newItem as Sticker).id
            else -> (oldItem as TimerBomb).id == (newItem as TimerBomb).id
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            0 -> (oldItem as LanguageSelector) == (newItem as LanguageSelector)
            1 -> (oldItem as FeatureV2).displayName == (newItem as FeatureV2).displayName
            2 -> {
                val oldInsect = oldItem as BugInsect
                val newInsect = newItem as BugInsect
                oldInsect.id == newInsect.id && oldInsect.url == newInsect.url &&
                    oldInsect.preview == newInsect.preview
            }
            3 -> {
                val oldCall = oldItem as CallModel
                val newCall = newItem as CallModel
                oldCall.id == newCall.id && oldCall.name == newCall.name &&
                    oldCall.avatar == newCall.avatar && oldCall.video == newCall.video &&
                    oldCall.location == newCall.location &&
                    oldCall.duration == newCall.duration
            }
            4 -> (oldItem as FeatureV2).displayName == (newItem as FeatureV2).displayName
            // Identity is used for both checks, so an onboarding screen is unchanged only when it
            // is the same instance.
            5 -> (oldItem as OnBoardingScreen) === (newItem as OnBoardingScreen)
            6 -> {
                val oldCategory = oldItem as SoundCategory
                val newCategory = newItem as SoundCategory
                // Only the item count is compared, so a category whose sounds were swapped one for
                // one stays unchanged and is not rebound.
                oldCategory.name == newCategory.name &&
                    oldCategory.imageUrl == newCategory.imageUrl &&
                    oldCategory.items.size == newCategory.items.size
            }
            7 -> {
                val oldSound = oldItem as Sound
                val newSound = newItem as Sound
                // selected is part of the content, so toggling one sound's selection rebinds just
                // that row.
                oldSound.name == newSound.name && oldSound.soundUrl == newSound.soundUrl &&
                    oldSound.selected == newSound.selected
            }
            8 -> {
                val oldSticker = oldItem as Sticker
                val newSticker = newItem as Sticker
                oldSticker.imageUrl == newSticker.imageUrl &&
                    oldSticker.selected == newSticker.selected
            }
            else -> {
                val oldBomb = oldItem as TimerBomb
                val newBomb = newItem as TimerBomb
                oldBomb.id == newBomb.id && oldBomb.name == newBomb.name &&
                    oldBomb.imageUrl == newBomb.imageUrl
            }
        }
    }
}
