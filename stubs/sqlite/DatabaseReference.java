// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder under a new name: the
// wrapper of the database that is open now.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseReference {
    public DatabaseWrapper db;

    /** The wrapper of database, made anew when the open database changed. */
    public DatabaseWrapper wrap(SQLiteDatabase database) {
        if (db == null || db.delegate != database) {
            db = new DatabaseWrapper(database);
        }
        return db;
    }
}
