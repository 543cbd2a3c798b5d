/*
 * Loads the apps available and unavailable for restore as one FetchAppsResult on the background
 * executor. A flag picks whether every account from AccountsUtils or only the account given to the
 * constructor is queried. Each account is mapped through CaseFunction with this object and case 1,
 * and the per-account results are folded together with AppPairMerger. Both merged lists are then
 * sorted with AppDetails.COMPARATOR and returned as the value this live data publishes.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.accounts.Account;
import android.content.Context;

import j$.util.Collection$_EL;

import java.util.Comparator;
import java.util.concurrent.ExecutorService;

public final class AppsLiveData extends AsyncLiveData
{
    private static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/models/AppsLiveData");
    private final Context context;
    public final AppRepository appSource;
    private final Account account;
    public final long timestamp;
    public final AndroidBackupClearcutLogger listener;

    public AppsLiveData(Context context, AppRepository appSource, Account account, long timestamp, AndroidBackupClearcutLogger onFailureListener, ExecutorService backgroundExecutor)
    {
        super(backgroundExecutor);
        this.context = context;
        this.appSource = appSource;
        this.account = account;
        this.timestamp = timestamp;
        // Rejects a null listener with NullPointerException at construction rather than later.
        onFailureListener.getClass();
        this.listener = onFailureListener;
    }

    @Override
    public final Object fetch()
    {
        ((LogBuilder) ((LogBuilder) LOGGER.c()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/AppsLiveData", "fetch", 47, "AppsLiveData.java")).v("Fetching apps.");
        FetchAppsResult fetchAppsResult;
        if (((Boolean) BackupFlags.fetchAppsFromAllAccountsInCloudRestore.b()).booleanValue())
        {
            // With no accounts the reduce returns the identity FetchAppsResult(null) unchanged;
            // otherwise it starts from that identity and merges each account's result, so an app
            // that repeats across accounts appears once.
            fetchAppsResult = (FetchAppsResult) Collection$_EL.stream(GuavaImmutableList.p(
                    AccountsUtils.getAccounts(context)))
                    .map(new CaseFunction(this, 1))
                    .reduce(new FetchAppsResult(null), new AppPairMerger());
        }
        else
        {
            fetchAppsResult = (FetchAppsResult) Collection$_EL.stream(GuavaImmutableList.q(account))
                    .map(new CaseFunction(this, 1))
                    .reduce(new FetchAppsResult(null), new AppPairMerger());
        }

        ImmutableList available = fetchAppsResult.availableApps;

        // Sorting after the merge makes the order independent of account order, because the merge
        // keeps first-seen order.
        Comparator d = AppDetails.COMPARATOR;
        fetchAppsResult = new FetchAppsResult(CollectionUtils.toImmutableList(CollectionsKt.sortedWith(available, d)),
                CollectionUtils.toImmutableList(CollectionsKt.sortedWith(fetchAppsResult.unavailableApps, d)));

        ((LogBuilder) ((LogBuilder) LOGGER.c()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/AppsLiveData", "fetch", 58, "AppsLiveData.java"))
                .w(" %d available apps.", fetchAppsResult.availableApps.size());
        ((LogBuilder) ((LogBuilder) LOGGER.c()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/AppsLiveData", "fetch", 59, "AppsLiveData.java"))
                .w(" %d unavailable apps.", fetchAppsResult.unavailableApps.size());

        return fetchAppsResult;
    }
}
