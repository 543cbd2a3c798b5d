/*
 * Creates one dependency per create() call, chosen by the case number given at construction, from
 * a single upstream provider cast to what that case needs. Cases 0, 1 and 3 read a context. Case 3
 * builds the app-data database with its migration, and case 4 takes such a database from the
 * upstream and returns its authorization DAO. Case 2 wraps an app-data storage, and any other
 * number returns a lazy wrapper around the upstream.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatadb.AppDataDatabase;

public final class DependencyProvider implements Provider {
    private final int caseId;
    private final Provider2 source;

    public DependencyProvider(Provider2 source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object create() {
        switch (caseId) {
            case 0: {
                Context context = ((ContextProvider) source).get();
                return new ServiceConfig(context);
            }
            case 1: {
                Context context = ((ContextProvider) source).get();
                return new AppPackageMapper(context);
            }
            case 2: {
                AppDataStorage dependencies = (AppDataStorage) source.get();
                // getClass() throws a NullPointerException when the upstream returned null, so a
                // null fails here instead of inside the factory.
                dependencies.getClass();
                return new AppDataCleanerFactory(dependencies);
            }
            case 3: {
                DatabaseBuilder builder = DatabaseFactory.databaseBuilder(((ContextProvider) source).get(), AppDataDatabase.class, "migrate.ios.appdatadb.AppDataDatabase");
                // The migration is registered before build(), so the built database carries it.
                builder.addMigrations(AppDataDatabase.MIGRATION);
                AppDataDatabase database = (AppDataDatabase) builder.build();
                database.getClass();
                return database;
            }
            case 4: {
                AppDataDatabase database = (AppDataDatabase) source.get();
                database.getClass();
                Object dao = database.authorizationDao();
                dao.getClass();
                return dao;
            }
            default:
                return CachingProviders.lazy(source);
        }
    }
}
