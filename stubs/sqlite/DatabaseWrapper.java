// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase under a new name: wraps the platform
// database.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    public final SQLiteDatabase delegate;

    public DatabaseWrapper(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
