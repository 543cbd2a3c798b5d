package unnamed;

import android.accounts.Account;

// guess: written from its one caller (D2dMigrateFlowActivity.createAppFetcherSidecar): builds the
// account fetcher for the request's android id and the device accounts, as FeatureFlagCallback does.
public final class AppFetcherSidecarFactory {
  private AppFetcherSidecarFactory() {}

  public static AppFetcherSidecar create(
      long androidId, Account[] accounts, AndroidBackupClearcutLogger clearcutLogger) {
    return AccountAppFetcherSidecar.newInstance(androidId, accounts, clearcutLogger);
  }
}
