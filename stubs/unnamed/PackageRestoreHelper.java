// Stand-in for the Play Store's setup service (its restore calls), under the name the code gives its helper: the cloud
// restore's choice screen and app picker ask it for the apps that a device's backup lists and hand it the apps to
// restore. The Play Store is not on this host: it answers from the backup server's store on this machine
// (BackupServerStore), lists the backup's apps as the service's documents (package_name, title) and takes a restore
// request by queueing the apps' installs, one package a line, in the account's installs.txt of the store. With no
// store within reach, no apps are listed and a restore request fails as with the service missing (RemoteException).
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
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

    /** Hands the apps to restore (AppDetails, or package names) to the Play Store's setup service, which installs them. */
    public static void restorePackages(Context context, Collection packages)
            throws RemoteException, InterruptedException {
        try {
            File store = BackupServerStore.folder();
            for (Object app : packages) {
                String packageName = app instanceof AppDetails ? ((AppDetails) app).packageName : String.valueOf(app);
                Account account = app instanceof AppDetails ? ((AppDetails) app).label : null;
                File installs = new File(account == null ? store : new File(store, account.name), "installs.txt");
                installs.getParentFile().mkdirs();
                Files.writeString(installs.toPath(), packageName + "\n", StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            LOG.atInfo().log("Play Store setup service queued %d apps to install", packages.size());
        } catch (IOException e) {
            LOG.atWarning().log("Play Store setup service not available; %d apps not restored", packages.size());
            throw new RemoteException("Play Store setup service not available: " + e.getMessage());
        }
    }

    /** As restorePackages, for the cloud restore's selection (RestorePackageMapper's list). */
    public static void applyRestorePackages(Context context, List packages)
            throws RemoteException, InterruptedException {
        restorePackages(context, packages);
    }

    /** The apps that the account's backup of the device androidId lists, as the Play Store's documents. */
    public static List<AppDetails> fetchApps(Context context, Account account, long androidId)
            throws InterruptedException {
        List<AppDetails> apps = new ArrayList<>();
        try {
            BackupServerStore.Backup backup = BackupServerStore.backup(account.name, androidId);
            for (String packageName : backup == null ? new ArrayList<String>() : backup.apps) {
                Bundle document = new Bundle();
                document.putString("package_name", packageName);
                document.putString("title", packageName);
                apps.add(new AppDetails(document, account, null, 0, 0));
            }
        } catch (IOException | MissingPackageException e) {
            LOG.atWarning().log("Play Store not available; no apps listed for device %d", androidId);
        }
        return apps;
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
