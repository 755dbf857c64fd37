// Stand-in for androidx.room.EntityInsertionAdapter under its R8 member names: i is insert.
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class InsertAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    public final void i(T entity) {
        insert(entity);
    }
}
