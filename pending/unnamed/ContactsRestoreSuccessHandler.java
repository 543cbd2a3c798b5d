/*
 * Completes a successful device and SIM contacts restore: it logs how many attempts were needed
 * and reports success through CloudRestoreService. RestoreContactsRetryCallback creates one for
 * each retry with the updated attempt number.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

public final class ContactsRestoreSuccessHandler implements cyc {
  private final ContactsRestoreCallback restoreCallback;
  private final int attempt;
  private final RestoreMetricsLogger eventLogger;

  public ContactsRestoreSuccessHandler(Context context, ContactsRestoreCallback restoreCallback, int attempt) {
    RestoreMetricsLogger eventLogger = RestoreMetricsLogger.getInstance(context);
    this.restoreCallback = restoreCallback;
    this.attempt = attempt;
    this.eventLogger = eventLogger;
  }

  @Override
  public final void e(Object obj) {
    CloudRestoreService.LOG.verbose("Restore device and SIM contacts succeeded.");
    // The attempt number is the one this handler was built with, so it matches the attempt that
    // succeeded.
    eventLogger.logContactsRestoreAttempts(attempt);
    CloudRestoreService.reportContactsRestoreResult(restoreCallback, true);
  }
}
