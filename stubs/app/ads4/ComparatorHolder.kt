// Stand-in for a shared natural-order comparator (Guava's NaturalOrdering, under a new name).
package app.ads4

object ComparatorHolder : Comparator<Any?> {
    /** The shared instance, as Java code names it. */
    val INSTANCE: ComparatorHolder
        get() = this

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = (a as Comparable<Any?>).compareTo(b)

    /** The comparison as a function value. */
    operator fun invoke(a: Any?, b: Any?): Any = compare(a, b)
}
