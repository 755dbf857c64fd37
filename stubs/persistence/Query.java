// Stand-in for androidx.room.RoomSQLiteQuery's acquire under a new name; hands on to the real one.
package persistence;

import androidx.room.RoomSQLiteQuery;

public final class Query {
    private Query() {
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argumentCount);
    }
}
