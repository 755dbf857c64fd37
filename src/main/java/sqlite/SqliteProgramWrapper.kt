/*
 * Forwards every bind and close call unchanged to the wrapped SQLiteProgram. The overrides are
 * final, so subclasses can add members but cannot change this forwarding.
 */
package sqlite

import android.database.sqlite.SQLiteProgram
import sqliteapi.BindableProgram

open class SqliteProgramWrapper(val delegate: SQLiteProgram) : BindableProgram {
    final override fun close() = delegate.close()

    /**
     * Uses SQLiteProgram's index, which counts from 1.
     */
    final override fun bindDouble(index: Int, value: Double) =
        delegate.bindDouble(index, value)

    final override fun bindString(index: Int, value: String)  =
        delegate.bindString(index, value)

    final override fun bindLong(index: Int, value: Long) =
        delegate.bindLong(index, value)

    final override fun bindBlob(index: Int, value: ByteArray)  =
        delegate.bindBlob(index, value)

    final override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }
 }
