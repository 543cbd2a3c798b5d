package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

/**
 * Restores apps from one user of the device to another (RestoreAppsTask, for the app picker).
 * guess: written from its one caller; the restore goes through the Play Store's setup service
 * like PackageRestoreHelper.restorePackages, whose stand-in answers like a device without the Play
 * Store. A failure surfaces as an exception, as the caller expects.
 */
public final class PackageRestorer {
    private PackageRestorer() {
    }

    public static void restorePackages(Context context, List packages, int sourceUserId, int targetUserId, AndroidBackupClearcutLogger clearcutLogger) {
        try {
            PackageRestoreHelper.restorePackages(context, packages);
        } catch (RemoteException e) {
            throw new IllegalStateException("Restoring packages from user " + sourceUserId + " to user " + targetUserId + " failed", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while restoring packages", e);
        }
    }
}
