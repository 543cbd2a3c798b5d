/*
 * Wraps the platform BackupManager so that each wrapper method first checks that the app holds the
 * BACKUP permission. Without it, the method logs a warning and either returns null, false or 0 or
 * does nothing, instead of calling the backup service. The one Context given to the constructor
 * both builds the manager and backs every permission check.
 */
package unnamed;

import android.app.backup.BackupManager;
import android.app.backup.RestoreSession;
import android.app.backup.SelectBackupTransportCallback;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class BackupManagerWrapper {
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/pixelmigrate/clients/backupmanager/BackupManagerWrapper");
    /**
     * Public, so code that reads this field directly skips the permission check.
     */
    public final BackupManager backupManager;
    private final Context context;

    public BackupManagerWrapper(Context context) {
        BackupManager backupManager = new BackupManager(context);
        this.context = context;
        this.backupManager = backupManager;
    }

    /**
     * Returns null without the permission, so callers must handle a missing session.
     */
    public final RestoreSession beginRestoreSession() {
        if (checkBackupPermission()) {
            return this.backupManager.beginRestoreSession();
        }
        return null;
    }

    public final String getCurrentTransport() {
        if (checkBackupPermission()) {
            return this.backupManager.getCurrentTransport();
        }
        return null;
    }

    /**
     * Without the permission the call is skipped, so the callback is never invoked.
     */
    public final void selectBackupTransport(ComponentName componentName, SelectBackupTransportCallback callback) {
        if (checkBackupPermission()) {
            this.backupManager.selectBackupTransport(componentName, callback);
        }
    }

    public final void setBackupEnabled(boolean enabled) {
        if (checkBackupPermission()) {
            this.backupManager.setBackupEnabled(enabled);
        }
    }

    /**
     * Not cached: each call checks again, so a grant or revocation takes effect on the next call,
     * and each denial logs another warning.
     */
    public final boolean checkBackupPermission() {
        if (PermissionCompat.checkSelfPermission(this.context, "android.permission.BACKUP") != PackageManager.PERMISSION_GRANTED) {
            ((LogBuilder) ((LogBuilder) LOG.atWarning()).withSite("com/google/android/apps/pixelmigrate/clients/backupmanager/BackupManagerWrapper", "checkSelfPermission", 231, "BackupManagerWrapper.java")).log("Google Play Services doesn't have permission Manifest.permission.BACKUP");
            return false;
        }
        return true;
    }

    /** Whether the current transport's component can be read: it needs Android Q and the BACKUP permission. */
    public final boolean canGetCurrentTransportComponent() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && checkBackupPermission();
    }

    public final boolean isBackupEnabled() {
        if (checkBackupPermission()) {
            return this.backupManager.isBackupEnabled();
        }
        return false;
    }

    /**
     * Returns 0 without the permission; otherwise asks the manager for its available restore
     * token, passing the fixed argument shown.
     */
    public final long getRestoreToken() {
        if (checkBackupPermission()) {
            return this.backupManager.getAvailableRestoreToken("--");
        }
        return 0L;
    }
}
