package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fetches, for one account, the apps that its backup of the source device lists
 * (MigrationManager.fetchAppData, ResumableTask case 7).
 */
public final class AppFetcher {
    public final Context context;

    public AppFetcher(Context context) {
        this.context = context;
    }

    /**
     * The package names the account's backup of the source device lists; with includeData they
     * are also the packages whose data is restored. fetchConfig, taskRunner and fetchFlags are the
     * manager's fetch settings, which this fetch has no use for.
     */
    public FetchedApps fetchApps(Account account, String sourceId, Object fetchConfig, RestoreTaskRunner taskRunner,
            Object fetchFlags, boolean includeData) throws InterruptedException {
        long androidId;
        try {
            // guess: the source id is the source device's android id in hex
            androidId = Long.parseUnsignedLong(sourceId, 16);
        } catch (RuntimeException e) {
            return new FetchedApps(Collections.emptyList(), Collections.emptyList());
        }
        List packages = new ArrayList();
        for (AppDetails app : PackageRestoreHelper.fetchApps(context, account, androidId)) {
            packages.add(app.packageName);
        }
        return new FetchedApps(packages, includeData ? packages : Collections.emptyList());
    }
}
