/*
 * Handles a failed device and SIM contacts restore by starting another attempt while the attempt
 * count is within the feature flag's retry limit. Each retry attaches a new success handler and a
 * new retry callback carrying attempt + 1. Once the limit is passed, it logs an error code and
 * reports failure through CloudRestoreService.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

public final class RestoreContactsRetryCallback implements cxz {
  private final Context context;
  private final cuf client;
  private final String accountName;
  private final String deviceId;
  private final String simIdentifier;
  private final String[] accountTypes;
  private final ContactsRestoreCallback restoreCallback;
  private final int attempt;
  private final RestoreMetricsLogger eventLogger;

  public RestoreContactsRetryCallback(
      Context context,
      cuf client,
      String accountName,
      String deviceId,
      String simIdentifier,
      String[] accountTypes,
      ContactsRestoreCallback restoreCallback,
      int attempt) {
    RestoreMetricsLogger eventLogger = RestoreMetricsLogger.getInstance(context);
    this.context = context;
    this.client = client;
    this.accountName = accountName;
    this.deviceId = deviceId;
    this.simIdentifier = simIdentifier;
    this.accountTypes = accountTypes;
    this.restoreCallback = restoreCallback;
    this.attempt = attempt;
    this.eventLogger = eventLogger;
  }

  @Override
  public final void d(Exception e) {
    // The check is <=, so if the first call carries attempt 1 and the limit is 2, attempts 1, 2
    // and 3 run before giving up, three in all.
    if (attempt <= FeatureFlags.contactsRestoreMaxRetries.g().intValue()) {
      CloudRestoreService.LOG.verbose("Restore device and SIM contacts failed, retrying.");
      cyh<Void> task = client.j(accountName, deviceId, simIdentifier, accountTypes);
      task.b(new ContactsRestoreSuccessHandler(context, restoreCallback, attempt + 1));
      task.n(new RestoreContactsRetryCallback(context, client, accountName, deviceId, simIdentifier, accountTypes, restoreCallback, attempt + 1));
      return;
    }
    CloudRestoreService.LOG.verbose("Restore device and SIM contacts failed.");
    // The error code comes from the exception when it is a chy, and is 8 otherwise.
    eventLogger.logStepErrorCode(3, e instanceof chy ? ((chy) e).a() : 8);
    CloudRestoreService.reportContactsRestoreResult(restoreCallback, false);
  }
}
