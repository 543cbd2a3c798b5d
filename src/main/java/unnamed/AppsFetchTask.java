package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Fetches, on the executor, the apps that a device backup of the account lists (from the Play
 * Store), sorted for display. A fetch that is interrupted gives no apps.
 */
public final class AppsFetchTask extends AsyncLiveData {
    private static final BaseLogger LOG = new BaseLogger("com/google/android/apps/pixelmigrate/cloudrestore/models/AppsFetchTask");

    private final PackageRestoreHelper packageHelper;
    private final Account account;
    private final long androidId;

    public AppsFetchTask(Context context, PackageRestoreHelper packageHelper, Account account, long androidId,
            ExecutorService executor) {
        super(executor);
        this.packageHelper = packageHelper;
        this.account = account;
        this.androidId = androidId;
    }

    @Override
    public final Object fetch() {
        List<AppDetails> apps = new ArrayList<>();
        try {
            apps.addAll(PackageRestoreHelper.fetchApps(packageHelper.context, account, androidId));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            LOG.verbose("Interrupted while fetching the apps of device %d", androidId);
        }
        apps.sort(AppDetails.COMPARATOR);
        return new FetchAppsResult(ImmutableList.copyOf(apps), ImmutableList.of());
    }
}
