// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under a new name.
package sqliteapi;

import sqlite.DatabaseWrapper;

public interface BaseDelegate {
    void close();

    DatabaseWrapper getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
