// Stand-in for Room's RoomDatabase.Builder under a new name, handing on to the real Room.
package database;

import android.content.Context;

import androidx.room.RoomDatabase;

public class DatabaseBuilder {
    public final Context context;
    public final String name;
    public final Class<?> databaseClass;

    public DatabaseBuilder(Context context, String name, Class<?> databaseClass) {
        this.context = context;
        this.name = name;
        this.databaseClass = databaseClass;
    }

    @SuppressWarnings("unchecked")
    public <T extends RoomDatabase> T build() {
        return androidx.room.Room.databaseBuilder(context, (Class<T>) databaseClass, name).build();
    }
}
