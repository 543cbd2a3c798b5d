/*
 * Ends a contacts backup info fetch that has run out of retries. It logs the error, records a
 * result code for phase 2, and completes the shared future with the fallback AccountSelection, so
 * the fetch() blocked on that future returns.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;

public final class ContactsFetchFailureHandler implements FailureListener {
    public final ContactsBackupInfoLiveData liveData;
    public final ResultFuture future;

    public ContactsFetchFailureHandler(ContactsBackupInfoLiveData liveData, ResultFuture future) {
        this.liveData = liveData;
        this.future = future;
    }

    @Override
    public final void onFailure(Exception exc) {
        ErrorReporter.log(ContactsBackupInfoLiveData.logger.e(), "Failed to fetch contacts backup info. No retries.", "com/google/android/apps/pixelmigrate/cloudrestore/models/ContactsBackupInfoLiveData", "fetch", 'O', "ContactsBackupInfoLiveData.java", exc);
        // An ApiException contributes its own status code, and any other exception type is
        // recorded as 8.
        this.liveData.progressTracker.logResultCode(2, exc instanceof ApiException ? ((ApiException) exc).getStatusCode() : 8);
        this.future.set(this.liveData.createBackupInfo());
    }
}
