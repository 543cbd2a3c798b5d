/*
 * Creates the background workers that the work manager asks for. Only a request naming
 * AppDataCleaner's class gets a worker, built with the AppDataStorage given at construction; any
 * other name gets null.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatacleaner.AppDataCleaner;

public final class AppDataCleanerFactory extends WorkerFactory {
    final AppDataStorage dependencies;

    public AppDataCleanerFactory(final AppDataStorage appDataStorage) {
        this.dependencies = appDataStorage;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        AppDataCleaner cleaner;
        if (StringUtils2.equalsName(workerClassName, AppDataCleaner.class.getName())) {
            AppDataStorage dependencies = this.dependencies;
            cleaner = new AppDataCleaner(context, parameters, dependencies);
        } else {
            // Returning null lets the work manager's default or other factories supply a worker
            // for that name.
            cleaner = null;
        }
        return cleaner;
    }
}
