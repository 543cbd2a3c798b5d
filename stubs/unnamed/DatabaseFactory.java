// Stand-in for androidx.room.Room: makes the builder of a Room database.
package unnamed;

import android.content.Context;

public final class DatabaseFactory {
    private DatabaseFactory() {}

    public static DatabaseBuilder databaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new DatabaseBuilder(context, klass, name);
    }
}
