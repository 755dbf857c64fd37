/*
 * Orders objects of many unrelated model types through one Comparator, where the kind fixed at
 * construction picks a branch in compare. Each branch casts both arguments to the type it expects,
 * so objects of another type throw ClassCastException. Several branches reduce a list to one
 * element, its first entry or its maximum, and compare those. Kind 7 builds new kind 9 and kind 10
 * comparators to pick and rank list maxima, and kind 13 hands the pair to the shared
 * ComparatorHolder instance.
 */
package sort

import android.util.Size
import androidx.media3.common.b_2
import app.cue.Cue
import app.language.ComparisonChain
import app.language.ComparisonChainFactory
import app.language.ComparisonOrder
import app.sounds.ui.MediaRepresentation
import app.sounds.ui.TrackGroup
import app.sounds.ui.TrackInfo
import app.sounds.ui.TrackSegment
import app.sounds.ui.ViewTraverser
import java.util.Collections
import java.util.Comparator
import app.ads4.ComparatorHolder

class ModelComparator(@JvmField val kind: Int) :
    Comparator<Any> {

    constructor() : this(13) {
        // makes sure the shared comparator instance is loaded
        ComparatorHolder.INSTANCE
    }

    override fun compare(a: Any, b: Any): Int {
        return when (kind) {
            0 -> {
                val first = a as SortableItem
                val second = b as SortableItem
                // A null sortValue on the first item keeps -1, and a null on the second gives 1.
                // Two non-null values compare second-to-first, which gives descending order: 3
                // against 8 yields 8.compareTo(3), which is positive, so 3 sorts after 8.
                var result = -1
                val firstValue = first.sortValue
                if (firstValue != null) {
                    val secondValue = second.sortValue
                    result = if (secondValue == null) 1 else secondValue.compareTo(firstValue)
                }
                result
            }
            1 -> {
                val first = a as ByteArray
                val second = b as ByteArray
                // Shorter arrays sort first. At equal length the first differing byte decides by
                // signed difference, so [1, 2] against [1, 5] returns 2 - 5 = -3.
                if (first.size != second.size) first.size - second.size else {
                    for (i in first.indices) {
                        if (first[i] != second[i]) return first[i] - second[i]
                    }
                    0
                }
            }
            2 -> {
                val first = a as b_2
                (b as b_2).i - first.i
            }
            3 -> {
                val lhs = a as Int
                val rhs = b as Int
                // -1 sorts before every other value, and two -1s are equal. Other values compare
                // by plain difference, so compare(3, 7) returns -4.
                when {
                    lhs == -1 -> {
                        when {
                            rhs == -1 -> 0
                            else -> -1
                        }
                    }
                    rhs == -1 -> {
                        1
                    }
                    else -> {
                        lhs - rhs
                    }
                }
            }
            4 -> {
                val first = a as Int
                val second = b as Int
                // only loads the ordering; all values are treated as equal
                ViewTraverser.VALUE_ORDER
                0
            }
            // Only the first segment's order counts, and an empty list throws from get(0).
            5 -> {
                (a as List<TrackSegment>)[0].order.compareTo((b as List<TrackSegment>)[0].order)
            }
            6 -> {
                Collections.max(a as List<TrackInfo>).compareWith(Collections.max(b as List<TrackInfo>))
            }
            7 -> {
                val first = a as List<MediaRepresentation>
                val second = b as List<MediaRepresentation>
                // First the maxima chosen by kind 9 are compared. On a tie the list sizes decide,
                // and after that the kind 10 maxima compared by kind 10.
                ComparisonChainFactory.fromResult(
                    MediaRepresentation.compare(
                        Collections.max(first, ModelComparator(9)),
                        Collections.max(second, ModelComparator(9))
                    )
                )
                    .compareInts(first.size, second.size)
                    .compareWith(
                        Collections.max(
                            first,
                            ModelComparator(10)
                        ),
                        Collections.max(
                            second,
                            ModelComparator(10)
                        ), ModelComparator(10)
                    )
                    .result()
            }
            8 -> {
                (a as List<TrackGroup>)[0].compareWith((b as List<TrackGroup>)[0])
            }
            9 -> {
                MediaRepresentation.compare(a as MediaRepresentation, b as MediaRepresentation)
            }
            10 -> {
                val leftRepresentation = a as MediaRepresentation
                val rightRepresentation = b as MediaRepresentation
                // The ordering for the last two steps depends only on the left item's flags. It is
                // VALUE_ORDER when the left item is both supported and preferred, and the reverse
                // otherwise.
                var resolutionOrdering: ComparisonOrder?
                resolutionOrdering = if (leftRepresentation.isSupported && leftRepresentation.isPreferred) {
                    ViewTraverser.VALUE_ORDER
                } else {
                    ViewTraverser.VALUE_ORDER.reverse()
                }
                ComparisonChain.START
                    .compareWith(
                        leftRepresentation.primaryValue,
                        rightRepresentation.primaryValue,
                        if (leftRepresentation.settings.invertPrimary) ViewTraverser.VALUE_ORDER.reverse() else ViewTraverser.FALLBACK_ORDER
                    )
                    .compareWith(leftRepresentation.secondaryValue, rightRepresentation.secondaryValue, resolutionOrdering)
                    .compareWith(leftRepresentation.primaryValue, rightRepresentation.primaryValue, resolutionOrdering)
                    .result()
            }
            11 -> {
                (a as Cue).index - (b as Cue).index
            }
            12 -> {
                (a as Cue).weight.compareTo((b as Cue).weight)
            }
            13 -> {
                // The holder's result is untyped, so it is cast to Number and narrowed to Int.
                val comparisonResult = ComparatorHolder.INSTANCE.invoke(a, b)
                (comparisonResult as Number).toInt()
            }
            else -> {
                val leftSize = a as Size
                val rightSize = b as Size
                // Areas are multiplied as Long so that width times height cannot overflow Int, and
                // signum turns the difference into -1, 0 or 1. For example, 1920x1080 (2073600)
                // against 1280x720 (921600) returns 1.
                java.lang.Long.signum(
                    leftSize.width.toLong() * leftSize.height.toLong() - rightSize.width
                        .toLong() * rightSize.height.toLong()
                )
            }
        }
    }

}
