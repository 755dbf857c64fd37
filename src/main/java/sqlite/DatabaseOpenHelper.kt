/*
 * Opens the database through a CallbackOpenHelper that is built lazily on first use.
 * getWritableDatabase() forces that build, while close() and setWriteAheadLoggingEnabled() only
 * touch the helper if it already exists.
 */
package sqlite

import android.content.Context
import dbsupport.OpenCallback
import app.ui.helpers.DeferredProviderFactory
import sqliteapi.BaseDelegate

class DatabaseOpenHelper(
    val context: Context,
    val name: String?,
    val callback: OpenCallback,
    val readOnly: Boolean,
    val dropOnDowngrade: Boolean
) : BaseDelegate {

    val lazyDelegate = lazy { DeferredProviderFactory(this, 27).invoke() as CallbackOpenHelper }

    override fun close() {
        // Closing before any database access does not build the helper.
        if (lazyDelegate.isInitialized()) {
            lazyDelegate.value.close()
        }
    }

    override fun getWritableDatabase(): DatabaseWrapper {
        return lazyDelegate.value.getDatabase(true)
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (lazyDelegate.isInitialized()) {
            lazyDelegate.value.setWriteAheadLoggingEnabled(enabled)
        }
        // The flag is recorded even when no helper exists yet.
        this.writeAheadLogging = enabled
    }
    var writeAheadLogging = false
}
