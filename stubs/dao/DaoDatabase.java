// Stand-in for androidx.room.RoomDatabase under its R8 member names, as the app's generated DAO
// code calls them; hands on to the real database.
package dao;

import java.util.concurrent.Executor;

import androidx.room.RoomDatabase;

public final class DaoDatabase {
    public final RoomDatabase room;

    public DaoDatabase(RoomDatabase room) {
        this.room = room;
    }

    /** assertNotSuspendingTransaction */
    public void b() {
        room.assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void c() {
        room.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void n() {
        room.setTransactionSuccessful();
    }

    /** endTransaction */
    public void j() {
        room.endTransaction();
    }

    public Executor getQueryExecutor() {
        return room.getQueryExecutor();
    }
}
