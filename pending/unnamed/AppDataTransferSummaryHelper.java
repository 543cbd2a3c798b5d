/*
 * Two static helpers for per-package restore bookkeeping. updateSummary writes an unavailability
 * reason into BackupState, but only for a package it already tracks. isDataAvailable asks the
 * helper service over RPC whether a package's data can be restored and blocks until the answer
 * arrives. If the call fails or is interrupted, the failure is logged and the method answers
 * false.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AppDataTransferSummaryHelper {

    private static final Logger3 logger =
            Logger3.create(
                    "com/google/android/apps/pixelmigrate/migrate/service/AppDataTransferSummaryHelper");

    /**
     * Marks the given package as unavailable with the given reason, if it is tracked.
     */
    public static void updateSummary(
            Context context,
            String packageName,
            int unavailabilityReason) {

        // Untracked packages are ignored, so this never adds a new entry to BackupState.
        if (BackupState.forContext(context).isTracked(packageName)) {
            BackupState.forContext(context).setUnavailable(packageName, unavailabilityReason);
        }
    }

    /**
     * Asks the helper connection whether data for the given package is available to restore.
     */
    public static boolean isDataAvailable(
            String packageName, MigrateHelperConnection migrateHelperConnection) {
        try {
            ProxyHolder rpcDispatcher = migrateHelperConnection.rpcDispatcher;
            ResultCallbacksHandler resultCallbacks = new ResultCallbacksHandler();
            // The RPC goes through the delegate held by the connection's dispatcher. One callbacks
            // object is passed both to doRpc and inside the request, and the answer is then
            // awaited on that object.
            MigrateHelperConnection object = (MigrateHelperConnection) rpcDispatcher.delegate;
            object.doRpc(resultCallbacks, new ParcelWriteRequest(packageName, resultCallbacks, 3));
            // awaitResult blocks the calling thread until the reply arrives and can end early with
            // InterruptedException.
            return resultCallbacks.awaitResult();
        } catch (RemoteException e) {
            ((LogBuilder)
                            ((LogBuilder)
                                            ((LogBuilder) logger.atWarning())
                                                    .withCause(e))
                                    .withLogSite(
                                            "com/google/android/apps/pixelmigrate/migrate/service/AppDataTransferSummaryHelper",
                                            "isDataAvailable",
                                            29,
                                            "AppDataTransferSummaryHelper.java"))
                    .log(
                            "Unable to get availability of package %s restore due to RemoteException",
                            packageName);
        } catch (InterruptedException exception2) {
            // Sets the interrupt flag again after catching the exception, so code further up the
            // stack still sees the interruption once it has been logged.
            Thread.currentThread().interrupt();
            ErrorReporter.logWithCause(
                    logger.atWarning(),
                    "Unexpected InterruptedException",
                    "com/google/android/apps/pixelmigrate/migrate/service/AppDataTransferSummaryHelper",
                    "isDataAvailable",
                    '\"',
                    "AppDataTransferSummaryHelper.java",
                    exception2);
        }
        // Reached only after one of the two caught exceptions. A false here can mean either that
        // the data is unavailable or that the question could not be asked.
        return false;
    }
}
