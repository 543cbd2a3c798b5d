// Stand-in for the Google Photos app's backup API client: the Photos app is not on this host, so
// building a client fails as the real one does when the app is missing.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PhotosApiClientNatives {
    static final String PHOTOS_PACKAGE = "com.google.android.apps.photos";

    private final Context context;
    private final boolean forceFetch;

    /** Throws NameNotFoundException when the Photos app is not installed. */
    public PhotosApiClientNatives(Context context, boolean forceFetch) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getPackageInfo(PHOTOS_PACKAGE, 0);
        this.context = context;
        this.forceFetch = forceFetch;
    }

    /** The Photos app's backup state cannot be read here: none is known. */
    public AutoBackupState getBackupState() {
        return null;
    }

    /** Backup cannot be turned on from here. */
    public Boolean updateBackupEnabled(String packageToBackup, AuditToken packageOwnerUserHandle) {
        return false;
    }

    public Boolean clearBackupEnabled(AuditToken packageOwnerUserHandle) {
        return false;
    }

    /** The Photos app's backup settings screen, when it has one to open. */
    public PendingIntent getBackupSettingsIntent() {
        return null;
    }
}
