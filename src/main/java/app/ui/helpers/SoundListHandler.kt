/*
 * Supplies lazily computed values to the sound list fragment: the category id or feature from its
 * navigation arguments, a sound adapter wired to onSoundSelected, or a TaskHost built from the
 * feature and the featureTitle value.
 */
package app.ui.helpers

import app.queue.TaskHost
import ui.adapter.SoundAdapter
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundListFragment

/** Lazy values of the sound list screen, selected by [kind]. */
class SoundListHandler(val fragment: SoundListFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> (this.fragment.args.value as SoundListArgs).categoryId
            1 -> (this.fragment.args.value as SoundListArgs).feature
            2 -> SoundAdapter(this.fragment::onSoundSelected)
            else -> {
                // featureTitle must hold a Number; it goes to TaskHost as an Int after the
                // feature, in that order.
                val listOf: MutableList<Any?> = arrayOf<Any?>(this.fragment.feature, (this.fragment.featureTitle.value as Number).toInt()).toMutableList()
                TaskHost(listOf)
            }
        }
    }
}
