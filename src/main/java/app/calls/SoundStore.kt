package app.calls

import app.startup.StartupLoader
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import com.lanvetra.pranksounds.funnyjoke.data.model.SoundCategory

/**
 * The prank sounds of the remote config (hc_prank_sounds), by category. Categories 12 and 13 hold
 * the hair clipper and the taser gun sounds; the others are the funny sound categories.
 */
class SoundStore {
    @Suppress("UNCHECKED_CAST")
    fun categories(): List<SoundCategory> = StartupLoader(8).call() as List<SoundCategory>

    /** The sounds of one category; none when it is missing. */
    fun sounds(categoryId: Int): List<Sound> = categories().firstOrNull { it.id == categoryId }?.items ?: emptyList()

    companion object {
        const val HAIR_CLIPPER_CATEGORY = 12
        const val TASER_GUN_CATEGORY = 13
    }
}
