/*
 * Runs on a background thread and fetches the app list for each of the sidecar's accounts using
 * the fixed android id. It merges the per-account lists without duplicates and sorts them with
 * AppInfo.COMPARATOR. The resulting FetchResult goes back to the sidecar through
 * BaseFetchTask.onPostExecute. otherApps is always empty here.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppFetchTask extends BaseFetchTask {
  final AccountAppFetcherSidecar fetcherSidecar;
  public final List<Account> accounts;
  public final long androidId;

  public AppFetchTask(AccountAppFetcherSidecar accountAppFetcherSidecar,
      List list, long androidId) {
    super(accountAppFetcherSidecar);
    fetcherSidecar = accountAppFetcherSidecar;
    this.accounts = list;
    this.androidId = androidId;
  }

  @Override
  protected final Object doInBackground(Object... params) {
    FetchResult result = new FetchResult();
    try {
      // The set drops an app that several accounts return, according to AppInfo's equals and
      // hashCode.
      Set hashSet = new HashSet();
      for (Account account : accounts) {
        FragmentActivity activity = fetcherSidecar.getHostActivity();
        // The host activity is checked again before each account. If it is gone, the callback is
        // cleared and the result returns with its lists still unset, which is null.
        if (activity == null) {
          fetcherSidecar.callback = null;
          return result;
        }
        List apps = PackageRestoreHelper.fetchApps(activity, account, androidId);
        hashSet.addAll(apps);
        if (apps.isEmpty()) {
          AppFetcherSidecar.log.info("Play store returned no apps for %s", account.name);
        }
      }

      List arrayList = new ArrayList(hashSet);
      Collections.sort(arrayList, AppDetails.COMPARATOR);
      result.apps = arrayList;
      result.otherApps = Collections.emptyList();
    } catch (InterruptedException e) {
      AppFetcherSidecar.log.error("InterruptedException while fetching the apps from Play store", e);
      Thread.currentThread().interrupt();
      result.apps = Collections.emptyList();
      result.otherApps = Collections.emptyList();
    }
    return result;
  }
}
