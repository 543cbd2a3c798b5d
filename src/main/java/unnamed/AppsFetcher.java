package unnamed;

import android.accounts.Account;
import android.content.Context;

/**
 * Fetches, for one account, the apps that its backup of the device androidId lists, split into
 * the apps that can be restored and the ones that cannot (AccountAppsLoadTask's per-account step).
 */
// guess: written from its one caller; the apps come from PackageRestoreHelper.fetchApps, as in
// AppFetchTask, and none of them is reported unavailable (the Play call that tells them apart is in no file).
public final class AppsFetcher {
    private final Context context;

    public AppsFetcher(Context context) {
        this.context = context;
    }

    public FetchAppsResult fetchApps(Account account, long androidId, AndroidBackupClearcutLogger logger) {
        try {
            return new FetchAppsResult(ImmutableList.copyOf(PackageRestoreHelper.fetchApps(context, account, androidId)),
                    ImmutableList.of());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new FetchAppsResult(ImmutableList.of(), ImmutableList.of());
        }
    }
}
