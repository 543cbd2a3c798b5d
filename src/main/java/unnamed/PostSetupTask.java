/*
 * Saves the transfer summary on an AsyncTask worker thread, then on the main thread syncs it and
 * moves past data transfer. These two steps match MigrationTaskRunnable id 4, which also stops the
 * protocol first.
 */
package unnamed;

import android.os.AsyncTask;

final class PostSetupTask extends AsyncTask {
    final MigrationManager migrationManager;

    public PostSetupTask(MigrationManager migrationManager) {
        super();
        this.migrationManager = migrationManager;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        Void[] voidParams = (Void[]) params;
        voidParams.getClass();
        this.migrationManager.saveTransferSummary();
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        Void voidResult = (Void) result;
        MigrationManager migrationManager = this.migrationManager;
        migrationManager.syncTransferSummary();
        migrationManager.proceedAfterDataTransferComplete();
    }
}
