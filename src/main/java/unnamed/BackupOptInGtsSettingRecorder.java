/*
 * Records that the opt-in flow started by writing 1 under was_backup_opt_in_flow_launched in
 * Settings.Secure; a refused write is logged as a warning and never reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class BackupOptInGtsSettingRecorder {

    private static final Logger log = Logger.forName("com/google/android/apps/restore/backup/gts/BackupOptInGtsSettingRecorder");
    /**
     * Used only for its ContentResolver, through which the secure setting is written.
     */
    private final Context context;

    public BackupOptInGtsSettingRecorder(Context context) {
        this.context = context;
    }

    /**
     * Records in Settings.Secure that a Backup opt-in flow was launched.
     */
    public final void recordBackupOptInFlowLaunched() {
        // Writing secure settings needs the matching system permission; without it putInt throws
        // SecurityException, which is caught and logged here.
        try {
            Settings.Secure.putInt(
                    this.context.getContentResolver(),
                    "was_backup_opt_in_flow_launched",
                    1
            );
        } catch (SecurityException e) {
            ((LogBuilder) ((LogBuilder) log.atWarning()).withCause(e)
                    .atSource("com/google/android/apps/restore/backup/gts/BackupOptInGtsSettingRecorder",
                            "recordBackupOptInFlowLaunched", 22, "BackupOptInGtsSettingRecorder.kt"))
                    .log("Failed to write %s to Settings.Secure", "was_backup_opt_in_flow_launched");
        }
    }
}
