// Stand-in for androidx.core's bundleOf under a new name; hands on to the real one.
package bundles

import android.os.Bundle
import pairs.HeaderPair

/** A Bundle of the pairs, each first value being the key. */
fun bundleOf(vararg pairs: HeaderPair): Bundle =
    androidx.core.os.bundleOf(*pairs.map { it.first as String to it.second }.toTypedArray())

/** The same, for callers that pass Kotlin pairs. */
object Bundles {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
