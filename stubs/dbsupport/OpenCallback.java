// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under a new name: the schema
// version and the create/upgrade hooks.
package dbsupport;

import sqlite.DatabaseWrapper;

public abstract class OpenCallback {
    public final int version;

    protected OpenCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(DatabaseWrapper db);

    public abstract void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion);
}
