// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper under a new name; the
// platform SQLiteOpenHelper does the work and the callback gets create and upgrade.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dbsupport.OpenCallback;

public class CallbackOpenHelper extends SQLiteOpenHelper {
    public final DatabaseReference dbRef;
    public final OpenCallback callback;
    public final boolean allowDataLossOnRecovery;

    public CallbackOpenHelper(Context context, String name, DatabaseReference dbRef, OpenCallback callback,
                              boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    public DatabaseWrapper getDatabase(boolean writable) {
        return dbRef.wrap(writable ? getWritableDatabase() : getReadableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(dbRef.wrap(db));
    }

    /**
     * Only create and upgrade reach the callback; androidx's OpenHelper also forwards configure,
     * open and downgrade to it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion);
    }
}
