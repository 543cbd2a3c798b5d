/*
 * Generates the restore metadata files on an AsyncTask worker thread. It then posts
 * MigrationTaskRunnable id 4 to the manager's executor, which stops the protocol, syncs the
 * transfer summary and proceeds past data transfer.
 */
package unnamed;

import android.os.AsyncTask;

final class BackgroundStepTask extends AsyncTask {
    public static final int sentinel;
    final MigrationManager migrationManager;

    static {
        sentinel = 0;
    }

    public BackgroundStepTask(MigrationManager migrationManager) {
        super();
        this.migrationManager = migrationManager;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        Void[] voidParams = (Void[]) params;
        // A null params array throws NullPointerException here.
        voidParams.getClass();
        try {
            // Keeps the catch clause below valid for the compiler
            if (false) {
                throw (InterruptedException) null;
            }
            this.migrationManager.generateRestoreMetadataFiles();
            return null;
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the wrapping exception is thrown.
            Thread.currentThread().interrupt();
            throw new RuntimeException("Unexpected interrupt", e);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        Void voidResult = (Void) result;
        MigrationManager migrationManager = this.migrationManager;
        Runnable runnable = CallableWrapper.wrap(new MigrationTaskRunnable(migrationManager, 4));
        // onPostExecute runs on the main thread, so the follow-up steps are moved onto the
        // manager's executor.
        migrationManager.executor.execute(runnable);
    }
}
