// Stand-in for androidx.room.Room under a new name, handing on to the real one.
package database;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class Room {
    private Room() {
    }

    /** A builder of the database class, stored in the file name. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, String name,
            Class<T> klass) {
        return androidx.room.Room.databaseBuilder(context, klass, name);
    }
}
