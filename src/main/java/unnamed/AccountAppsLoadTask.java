/*
 * Runs in the background and fetches the available and unavailable apps of each account in turn,
 * merging them into two sets. It then returns both as lists sorted by AppDetails.COMPARATOR inside
 * a FetchResult. If the owning sidecar has no activity when the next account is reached, it clears
 * the sidecar's callback and returns the result made at the start, with apps and otherApps never
 * set.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fetches apps for every account into sets, so an app seen on several accounts appears once by
 * AppDetails equality.
 */
public final class AccountAppsLoadTask extends BaseFetchTask {
    final AccountAppFetcherSidecar owner2;
    /**
     * Passed unchanged to every fetchApps call, one call per account.
     */
    public final long androidId;
    public final List accounts;
    private final AndroidBackupClearcutLogger appSource;
    
    public AccountAppsLoadTask(AccountAppFetcherSidecar fetcherSidecar, List accounts, long androidId, AndroidBackupClearcutLogger logger)
    {
        super(fetcherSidecar);
        owner2 = fetcherSidecar;
        this.accounts = accounts;
        this.androidId = androidId;
        appSource = logger;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        FetchResult fetchResult = new FetchResult(0);
        Set<AppDetails> availableApps = new HashSet<>();
        Set<AppDetails> unavailableApps = new HashSet<>();
        Iterator iter = accounts.iterator();

        while(iter.hasNext()) {
            Account acc = (Account)iter.next();
            // Checked before each account, so detaching mid-loop stops before the next fetch. Any
            // apps gathered so far are discarded.
            FragmentActivity activity = owner2.F_2();
            // Detached from its activity: drop the callback and stop fetching.
            if (activity == null) {
                owner2.callback = null;
                return fetchResult;
            }
            FetchAppsResult result = new AppsFetcher(activity)
                .fetchApps(acc, androidId, appSource);
            availableApps.addAll(result.availableApps);
            unavailableApps.addAll(result.unavailableApps);
            if (result.availableApps.isEmpty()) {
                String accountName = acc.name;
            }
        }

        // Sorting happens after the loop because the HashSet gives no stable iteration order.
        ArrayList<AppDetails> items = new ArrayList<>(availableApps);
        Collections.sort(items, AppDetails.COMPARATOR);
        fetchResult.apps = items;

        ArrayList<AppDetails> items2 = new ArrayList<>(unavailableApps);
        Collections.sort(items2, AppDetails.COMPARATOR);
        fetchResult.otherApps = items2;
        return fetchResult;
    }
}
