package unnamed;

import android.content.Context;
import android.os.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** The app restore helper: what the restore screens ask of the apps that the user selects. */
public final class PackageRestoreHelper {
    public static final TagLogger LOG = new TagLogger("PackageRestoreHelper");

    public final Context context;

    public PackageRestoreHelper(Context context) {
        this.context = context;
    }

    /**
     * Hands the apps to restore to the Play Store's setup service, which installs them.
     * Stand-in: the service's remote calls are in no file, so this answers like a device without
     * the Play Store: the service cannot be reached, and the callers' remote-failure path runs.
     */
    public static void restorePackages(Context context, Collection packages)
            throws RemoteException, InterruptedException {
        throw playStoreUnavailable(packages == null ? 0 : packages.size());
    }

    /** As restorePackages, for the cloud restore's selection (RestorePackageMapper's list). */
    public static void applyRestorePackages(Context context, List packages)
            throws RemoteException, InterruptedException {
        throw playStoreUnavailable(packages == null ? 0 : packages.size());
    }

    /**
     * The apps that the account's backup of the device androidId lists, from the Play Store.
     * Stand-in: the Play Store's call is in no file, so this answers like a device without the Play
     * Store: no apps are listed.
     */
    public static List<AppDetails> fetchApps(Context context, android.accounts.Account account, long androidId)
            throws InterruptedException {
        LOG.atWarning().log("Play Store not available; no apps listed for device %d", androidId);
        return new java.util.ArrayList<>();
    }

    static RemoteException playStoreUnavailable(int count) {
        LOG.atWarning().log("Play Store setup service not available; %d apps not restored", count);
        return new RemoteException("Play Store setup service not available");
    }

    /** How many apps of a selection map are selected. */
    public static int countSelectedInMap(Map<?, Boolean> selection) {
        int count = 0;
        for (Boolean selected : selection.values()) {
            if (Boolean.TRUE.equals(selected)) {
                count++;
            }
        }
        return count;
    }

    /** The selected apps' package names as the bound service takes them; a null list stays null. */
    public static byte[] encodePackages(List apps) {
        // guess: the one-name-a-line encoding of AppDetails.serialize, which nothing else gives
        return apps == null ? null : AppDetails.serialize(apps);
    }
    /** How many apps of a fetched list are selected: those the user did not leave out. */
    public static int countSelectedInList(List<AppDetails> apps) {
        int count = 0;
        for (AppDetails app : apps) {
            if (!app.excluded) {
                count++;
            }
        }
        return count;
    }
}
