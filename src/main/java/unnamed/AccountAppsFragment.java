package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The iOS source's app fetcher (UsbD2dMigrateFlowActivity.createAppFetcher): a headless fragment whose
 * "account" argument is the device account and whose "apps" argument lists the iOS app ids of the
 * restore request, in order. onCreate reads them and calls fetch; a change of either makes fetch
 * replace the task.
 */
// guess: written from its one caller. No file shows the Play matching of this version (the
// IosAppFetcherSidecar's task, AppMatchingTask, belongs to another sidecar base), so the task hands
// each iOS id back as an app not matched yet (otherApps, iosBundleId set); the installed-apps import
// (ImportCoroutine) matches them later.
public final class AccountAppsFragment extends AppFetcherSidecar {
  public Account account;
  public List<String> appIds;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requireArguments();
    Bundle args = this.arguments;
    account = (Account) args.getParcelable("account");
    ArrayList<String> ids = args.getStringArrayList("apps");
    appIds = ids != null ? ids : new ArrayList<>();
    fetch();
  }

  @Override
  protected final BaseFetchTask createFetchTask() {
    return new IosAppsTask(this, account, appIds);
  }

  @Override
  protected final boolean isFetchUpToDate() {
    IosAppsTask task = (IosAppsTask) this.fetchTask;
    return Checks.equal(account, task.account) && Checks.equal(appIds, task.appIds);
  }

  static final class IosAppsTask extends BaseFetchTask {
    final Account account;
    final List<String> appIds;

    IosAppsTask(AccountAppsFragment fragment, Account account, List<String> appIds) {
      super(fragment);
      this.account = account;
      this.appIds = appIds;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
      FetchResult result = new FetchResult();
      result.apps = Collections.emptyList();
      List<AppDetails> unmatched = new ArrayList<>(appIds.size());
      for (String appId : appIds) {
        AppDetails details = new AppDetails();
        details.iosBundleId = appId;
        details.label = account;
        unmatched.add(details);
      }
      result.otherApps = unmatched;
      return result;
    }
  }
}
