/*
 * Failure handler for a device and SIM contacts restore request that retries until a flag-set
 * limit is passed. Each retry resubmits the same account, device and SIM arguments through the
 * client and attaches new success and failure listeners with the attempt count raised by one, so
 * the chain of listeners carries the count. Past the limit it logs a result code and tells the
 * restore session that contacts restore finished unsuccessfully.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

public final class RestoreContactsFailureListener implements FailureListener {
    private final RomanescoApi client;
    private final String accountName;
    private final String accountId;
    private final String deviceId;
    private final String[] simIds;
    private final IContactsRestoreCallbacks restoreSession;
    private final int attempt;
    private final CloudRestoreEventLogger restoreCallback;

    public RestoreContactsFailureListener(RomanescoApi client, String accountName, String accountId, String deviceId, String[] simIds, IContactsRestoreCallbacks restoreSession, int attempt, CloudRestoreEventLogger restoreCallback) {
        this.client = client;
        this.accountName = accountName;
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.simIds = simIds;
        this.restoreSession = restoreSession;
        this.attempt = attempt;
        this.restoreCallback = restoreCallback;
    }

    @Override
    public final void onFailure(Exception exc) {
        int intValue = ((Integer) BackupFlags.contactsRestoreOperationRetryTimes.get()).intValue();
        int i = this.attempt;
        // The listener retries while attempt is at most the limit: with a limit of 2, a listener
        // holding 1 or 2 resubmits and one holding 3 gives up.
        if (i <= intValue) {
            ((LogBuilder) ((LogBuilder) CloudRestoreService.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreService$OnRestoreContactsFailureListener", "onFailure", 280, "CloudRestoreService.java")).log("Restore device and SIM contacts failed, retrying.");
            RomanescoApi client = this.client;
            String str = this.accountName;
            String str2 = this.accountId;
            String str3 = this.deviceId;
            String[] strArr = this.simIds;
            IContactsRestoreCallbacks restoreSession = this.restoreSession;
            int i2 = i + 1;
            CloudRestoreEventLogger restoreCallback = this.restoreCallback;
            Task future = client.submitRequest(str, str2, str3, strArr);
            // The success listener also gets the raised count, which it records as the retry
            // count.
            future.addOnSuccessListener(new RestoreContactsSuccessListener(restoreSession, i2, restoreCallback));
            future.addOnFailureListener(new RestoreContactsFailureListener(client, str, str2, str3, strArr, restoreSession, i2, restoreCallback));
            return;
        }
        ((LogBuilder) ((LogBuilder) CloudRestoreService.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreService$OnRestoreContactsFailureListener", "onFailure", 299, "CloudRestoreService.java")).log("Restore device and SIM contacts failed.");
        // The code is 8 unless the exception is an ApiException, which supplies its own status
        // code.
        int i3 = 8;
        if (exc instanceof ApiException) {
            i3 = ((ApiException) exc).getStatusCode();
        }
        this.restoreCallback.logResultCode(3, i3);
        // The session is notified only after the result code is logged.
        CloudRestoreService.notifyContactsRestoreFinished(this.restoreSession, false);
    }
}
