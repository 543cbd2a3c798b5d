package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatadb.AppDataDatabase;

/**
 * AppComponent's factories of the app-data bindings (R8 merged them into one class, told apart by
 * id): the app-data database from the context (2) and its authorization store (3), built as
 * {@link DependencyProvider} builds them. No file shows what the other ids build (the app-data
 * controller 0, client wrapper 1, context service 4, local store accessor 5, local store 6, lazy
 * dependency 7); they throw IllegalStateException("unknown id").
 */
public final class DataFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency;
    private final int id;

    public DataFactory(javax.inject.Provider<?> dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (id) {
            case 2: {
                DatabaseBuilder builder = DatabaseFactory.databaseBuilder((Context) dependency.get(), AppDataDatabase.class, "migrate.ios.appdatadb.AppDataDatabase");
                builder.addMigrations(AppDataDatabase.MIGRATION);
                return (T) builder.build();
            }
            case 3:
                return (T) ((AppDataDatabase) dependency.get()).authorizationDao();
            default:
                throw new IllegalStateException("unknown id");
        }
    }
}
