/*
 * Completes a successful device and SIM contacts restore: it logs how many attempts were needed
 * and reports success through CloudRestoreService. RestoreContactsRetryCallback creates one for
 * each retry with the updated attempt number.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

public final class ContactsRestoreSuccessHandler implements cyc {
  private final IContactsRestoreCallbacks restoreCallback;
  private final int attempt;
  private final CloudRestoreEventLogger eventLogger;

  public ContactsRestoreSuccessHandler(Context context, IContactsRestoreCallbacks restoreCallback, int attempt) {
    CloudRestoreEventLogger eventLogger = CloudRestoreEventLogger.getInstance(context);
    this.restoreCallback = restoreCallback;
    this.attempt = attempt;
    this.eventLogger = eventLogger;
  }

  @Override
  public final void e(Object obj) {
    CloudRestoreService.logger.verbose("Restore device and SIM contacts succeeded.");
    // The attempt number is the one this handler was built with, so it matches the attempt that
    // succeeded.
    eventLogger.logContactsRestoreAttempts(attempt);
    CloudRestoreService.notifyContactsRestoreFinished(restoreCallback, true);
  }
}
