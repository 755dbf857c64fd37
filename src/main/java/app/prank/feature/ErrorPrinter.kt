/*
 * Error consumer that prints the stack trace of the Throwable it receives, kept as one shared
 * instance for each kind 0 to 15, with aliases that Java code can read.
 */
package app.prank.feature

import functions.Consumer

class ErrorPrinter(val kind: Int) : Consumer {
	/**
	 * An argument that is not a Throwable makes the cast throw ClassCastException.
	 */
	override fun accept(o: Any) {
		(o as Throwable).printStackTrace()
	}

	companion object {
		val ERROR_0 = ErrorPrinter(0)

		val ERROR_1 = ErrorPrinter(1)

		val ERROR_2 = ErrorPrinter(2)

		val ERROR_3 = ErrorPrinter(3)

		val ERROR_4 = ErrorPrinter(4)

		val ERROR_5 = ErrorPrinter(5)

		val ERROR_6 = ErrorPrinter(6)

		val ERROR_7 = ErrorPrinter(7)

		val ERROR_8 = ErrorPrinter(8)

		val ERROR_9 = ErrorPrinter(9)

		val ERROR_10 = ErrorPrinter(10)

		val ERROR_11 = ErrorPrinter(11)

		val ERROR_12 = ErrorPrinter(12)

		val ERROR_13 = ErrorPrinter(13)

		val ERROR_14 = ErrorPrinter(14)

		val ERROR_15 = ErrorPrinter(15)

		// The handlers under the names the Java view models use
		@JvmField
		val STATUS_ERROR = ERROR_0

		@JvmField
		val CATEGORY_ERROR = ERROR_1

		@JvmField
		val DETAIL_CONFIG_ERROR = ERROR_2

		@JvmField
		val DETAIL_ERROR = ERROR_3

		@JvmField
		val FEED_ERROR = ERROR_4
	}
}
