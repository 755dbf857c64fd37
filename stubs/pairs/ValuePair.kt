// Stand-in for androidx.core's Pair under a new name; it is the real class.
package pairs

typealias ValuePair<F, S> = androidx.core.util.Pair<F, S>
