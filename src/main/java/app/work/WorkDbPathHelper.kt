package app.work

import androidx.work.Logger

/**
 * This object holds the log tag and the file suffixes for the work database.
 */
object WorkDbPathHelper {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    // Suffixes of the files SQLite keeps next to a database file.
    @JvmField
    val SUFFIXES = arrayOf(
        "-journal",
        "-shm",
        "-wal",
    )
}
