// Stand-in for androidx.room.RoomDatabase.Builder: builds the generated <Database>_Impl with its
// migrations; the file opens on first use.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;

public final class DatabaseBuilder {
    private final Context context;
    private final Class<? extends RoomDatabase> klass;
    private final String name;
    private final ArrayList<DatabaseMigration> migrations = new ArrayList<>();

    DatabaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(DatabaseMigration... migrations) {
        this.migrations.addAll(Arrays.asList(migrations));
        return this;
    }

    public RoomDatabase build() {
        RoomDatabase database;
        try {
            database = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create the implementation of " + klass.getName(), e);
        }
        database.init(context.getApplicationContext() != null ? context.getApplicationContext() : context, name, migrations);
        return database;
    }
}
