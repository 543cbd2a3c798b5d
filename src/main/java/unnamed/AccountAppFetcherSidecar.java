/*
 * A headless fragment that fetches apps for a fixed android id and account list. The values come
 * from its arguments, so the fragment can be recreated with the same settings. onCreate reads the
 * arguments and calls fetch. isFetchUpToDate compares the current values with those captured by
 * the existing task, so a change makes fetch replace the task.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AccountAppFetcherSidecar extends AppFetcherSidecar {
  public List<Account> accounts;
  public long androidId;

  /**
   * Accounts are stored as a parcelable array, which onCreate casts back to Account one by one.
   */
  public static AccountAppFetcherSidecar newInstance(long androidId, Account[] accounts) {
    AccountAppFetcherSidecar sidecar = new AccountAppFetcherSidecar();
    Bundle args = new Bundle();
    args.putLong("android_id", androidId);
    args.putParcelableArray("accounts", accounts);
    sidecar.setArguments(args);
    return sidecar;
  }

  // guess: the three-argument form of FeatureFlagCallback and AppFetcherSidecarFactory; the
  // logger is kept on the sidecar (it is no parcelable argument).
  public AndroidBackupClearcutLogger clearcutLogger;

  public static AccountAppFetcherSidecar newInstance(
      long androidId, Account[] accounts, AndroidBackupClearcutLogger clearcutLogger) {
    AccountAppFetcherSidecar sidecar = newInstance(androidId, accounts);
    sidecar.clearcutLogger = clearcutLogger;
    return sidecar;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    requireArguments();
    Bundle args = this.arguments;
    androidId = args.getLong("android_id");
    accounts = new ArrayList();
    Parcelable[] parcels = args.getParcelableArray("accounts");
    // A missing array leaves accounts empty, which then triggers the empty-result branch below.
    if (parcels != null) {
      for (Parcelable account : parcels) {
        accounts.add((Account) account);
      }
    }

    // With an id of 0 or no accounts, an empty FetchResult is delivered at once.
    if (androidId == 0 || accounts.isEmpty()) {
      FetchResult result = new FetchResult();
      result.apps = Collections.emptyList();
      result.otherApps = Collections.emptyList();
      deliverResult(result);
      return;
    }

    fetch();
  }

  @Override
  protected final BaseFetchTask createFetchTask() {
    return new AppFetchTask(this, accounts, androidId);
  }

  @Override
  protected final boolean isFetchUpToDate() {
    // The cast holds because createFetchTask only ever builds an AppFetchTask.
    AppFetchTask fetchTask = (AppFetchTask) this.fetchTask;
    return androidId == fetchTask.androidId && Checks.equal(accounts, fetchTask.accounts);
  }
}
