// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under a new name.
package sqlite;

public interface HelperFactory {
    sqliteapi.BaseDelegate create(dbconfig.HelperConfiguration configuration);
}
