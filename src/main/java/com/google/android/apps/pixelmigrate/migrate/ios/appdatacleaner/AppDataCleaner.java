/*
 * Background work that deletes stored data for one iOS app, named in the input data under the key
 * app, using the injected storage helper. Any throwable raised during deletion is caught, turned
 * into a failure value, logged with the app name and mapped to a failure result. Otherwise a
 * success result is returned.
 */
package com.google.android.apps.pixelmigrate.migrate.ios.appdatacleaner;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.WorkFailure;
import unnamed.WorkSuccess;
import unnamed.AppDataStorage;
import unnamed.Logger3;
import unnamed.CollectionUtils2;
import unnamed.Failures;

/**
 * WorkManager implementation to delete all data for a specific iOS app.
 */
public final class AppDataCleaner extends Worker {
    private static final Logger3 logger =
            Logger3.getLogger("com/google/android/apps/pixelmigrate/migrate/ios/appdatacleaner/AppDataCleaner");

    private final AppDataStorage appDataHelper;

    public AppDataCleaner(
            Context context,
            WorkerParameters workerParameters,
            AppDataStorage dataHelper) {
        super(context, workerParameters);
        appDataHelper = dataHelper;
    }

    @Override
    public final Result doWork() {
        Object cleanerResult;
        try {
            String app = getInputData().getString("app");
            // A missing app key skips deletion but still ends as success.
            if (app != null) {
                logger.info().withSource("com/google/android/apps/pixelmigrate/migrate/ios/appdatacleaner/AppDataCleaner", "doWork$<anonymous>$<anonymous>", 22, "AppDataCleaner.kt").log("Deleting app data for %s", app);
                this.appDataHelper.deleteApp(app);
            }
            cleanerResult = new WorkSuccess();
        } catch (Throwable e) {
            // Catching Throwable keeps every error inside doWork, and the failure value is checked
            // below.
            cleanerResult = CollectionUtils2.createFailure(e);
        }
        Throwable error = Failures.exceptionOrNull(cleanerResult);
        if (error != null) {
            logger.severe().withCause(error).withSource("com/google/android/apps/pixelmigrate/migrate/ios/appdatacleaner/AppDataCleaner", "doWork$<anonymous>", 31, "AppDataCleaner.kt").log("Failed to clean data for %s", getInputData().getString("app"));
        }
        WorkFailure failure = new WorkFailure(0);
        // Only the failure branch is swapped for the WorkFailure, and a success passes through
        // unchanged.
        return (Result) (true == cleanerResult instanceof kotlin.Result.Failure ? failure : cleanerResult);
    }
}
