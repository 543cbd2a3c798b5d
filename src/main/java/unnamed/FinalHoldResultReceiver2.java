/*
 * Receives the result of the final hold call and resumes the restore by calling
 * runRestoreTaskAsync, whatever the result code; callbacks run on the Handler given to the
 * constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class FinalHoldResultReceiver2 extends ResultReceiver {
    final MigrationManager migrationManager;

    public FinalHoldResultReceiver2(MigrationManager migrationManager, Handler handler) {
        super(handler);
        this.migrationManager = migrationManager;
    }

    @Override // android.os.ResultReceiver
    protected final void onReceiveResult(int resultCode, Bundle bundle) {
        // A null bundle throws here, before logging and before the restore is resumed.
        bundle.getClass();
        ((LogRecord) MigrateState2.LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager$PerformPlayFinalHoldTask$doInBackground$<anonymous>", "onReceiveResult", 2030, "MigrationManager.kt"))
                .D("Received resultCode = %d from runFinalHold, bundle = %s", resultCode, bundle);
        this.migrationManager.runRestoreTaskAsync();
    }
}
