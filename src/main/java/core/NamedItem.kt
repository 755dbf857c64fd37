/*
 * Abstract base for items with a fixed name and enabled flag, plus mutable owner and start time;
 * subclasses supply the duration.
 */
package core

abstract class NamedItem(
    val name: String,
    val enabled: Boolean
) {

    var owner: Owner? = null

    /**
     * Starts at -1 and nothing in this class ever sets it, so code outside the class must assign a
     * real start time.
     */
    var startTime: Long = -1

    abstract fun getDuration(): Long

    /**
     * Declared final, so no subclass can change it, and string conversion of any item yields just
     * its name.
     */
    final override fun toString(): String {
        return name
    }

}
