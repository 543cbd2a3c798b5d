/*
 * Runs the final hold call on an AsyncTask worker thread and resumes the restore through
 * runRestoreTaskAsync on each outcome it handles. The result receiver calls it on a reply, and the
 * catch blocks call it on a RemoteException or InterruptedException. onCancelled calls it after a
 * cancel, such as the timeout in MigrationTaskRunnable id 3. onPostExecute does nothing, so a
 * normal return does not resume anything by itself.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

final class PerformPlayFinalHoldTask extends AsyncTask {
    final MigrationManager migrationManager;

    public PerformPlayFinalHoldTask(MigrationManager migrationManager) {
        super();
        this.migrationManager = migrationManager;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        Void[] voidParams = (Void[]) params;
        voidParams.getClass();
        try {
            // Keeps the catch clauses below valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            MigrationManager migrationManager = this.migrationManager;
            PlaySetupServiceV2 setupService = migrationManager.appDetailsHelper.getPlaySetupService();
            ((LogRecord) MigrateState2.LOGGER.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager$PerformPlayFinalHoldTask", "doInBackground", 2024, "MigrationManager.kt"))
                    .y("Calling %s for final hold", setupService);
            // The receiver's Handler is bound to the main looper, so onReceiveResult runs on the
            // main thread, not on this worker.
            FinalHoldResultReceiver2 resultReceiver = new FinalHoldResultReceiver2(migrationManager, new Handler(Looper.getMainLooper()));
            // The reply is delivered through the receiver, not through this method's return value.
            setupService.runFinalHold(resultReceiver);
        } catch (RemoteException e) {
            ((LogRecord) ((LogRecord) MigrateState2.LOGGER.d()).k(e)
                    .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager$PerformPlayFinalHoldTask", "doInBackground", 2040, "MigrationManager.kt"))
                    .v("RemoteException while performing final hold");
            // A failed call still resumes the restore, so a missing final hold does not stall the
            // flow.
            this.migrationManager.runRestoreTaskAsync();
        } catch (InterruptedException e) {
            ((LogRecord) ((LogRecord) MigrateState2.LOGGER.d()).k(e)
                    .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager$PerformPlayFinalHoldTask", "doInBackground", 2043, "MigrationManager.kt"))
                    .v("InterruptedException while performing final hold");
            this.migrationManager.runRestoreTaskAsync();
        }
        return null;
    }

    @Override // android.os.AsyncTask
    protected final void onCancelled() {
        ((LogRecord) MigrateState2.LOGGER.d()
                .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager$PerformPlayFinalHoldTask", "onCancelled", 2052, "MigrationManager.kt"))
                .v("Play final hold timeout, cancelling task.");
        // Runs on the main thread after a successful cancel; since the timeout branch that cancels
        // also calls runRestoreTaskAsync, the restore can be requested twice.
        this.migrationManager.runRestoreTaskAsync();
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        Void voidResult = (Void) result;
    }
}
