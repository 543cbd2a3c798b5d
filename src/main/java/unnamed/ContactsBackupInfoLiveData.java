/*
 * Loads the contacts backup info for one account on a given executor. fetch() builds a
 * ContactsRestoreAttempt whose supplier is DeferredSupplier case 2, which asks backupService about
 * this account. It caps the attempts with a flag, gives the attempt two objects that share one
 * ResultFuture, and then blocks on that future. When the final failure handler runs, or the wait
 * is interrupted or fails, the result is a fallback AccountSelection built only from the account
 * name and the derived backupId.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public final class ContactsBackupInfoLiveData extends AsyncLiveData {
    public final String backupId;
    public final CloudRestoreEventLogger progressTracker;
    public final RomanescoApi backupService;
    public final String accountName;
    public final RestoreBackupClient account;
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/models/ContactsBackupInfoLiveData");

    public ContactsBackupInfoLiveData(RomanescoApi romanescoClient, RestoreBackupClient accountData, String accountName, long restoreToken, CloudRestoreEventLogger cloudRestoreEventLogger, ExecutorService executorService) {
        super(executorService);
        this.backupService = romanescoClient;
        this.account = accountData;
        // This dereference is a null check: a null account name throws here, before backupId is
        // derived from it.
        accountName.getClass();
        this.accountName = accountName;
        // backupId is fixed for the life of the instance and comes from the account name plus the
        // restore token as decimal text. For example, a token of 42 is passed as "42".
        this.backupId = ClientInstanceIdCalculator.generate(accountName, Long.toString(restoreToken));
        cloudRestoreEventLogger.getClass();
        this.progressTracker = cloudRestoreEventLogger;
    }

    /**
     * Logs the phase change first, then wires every callback before startAttempt, so the attempt
     * has the future and both handlers as soon as it begins.
     */
    @Override
    public final Object fetch() {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/ContactsBackupInfoLiveData", "fetch", 59, "ContactsBackupInfoLiveData.java")).v("Fetching contacts backup info.");
        this.progressTracker.logPhaseChange(2);
        ResultFuture newFuture = new ResultFuture();
        ContactsRestoreAttempt attempt = new ContactsRestoreAttempt(new DeferredSupplier(this, 2));
        // The attempt limit is read from the flag on each fetch, so a changed flag value applies
        // to the next fetch and not to one already running.
        attempt.attemptLimit = (Integer) BackupFlags.contactsRestoreOperationRetryTimes.get();
        attempt.backupInfo = new FetchCallbackArgs(this, newFuture);
        attempt.failureCallback = new CaseExceptionHandler(1);
        attempt.successCallback = new ContactsFetchFailureHandler(this, newFuture);
        attempt.startAttempt(0);
        try {
            // Blocks the calling thread until one of the handlers sets the future. The value it
            // holds is cast to AccountSelection.
            return (AccountSelection) newFuture.get();
        } catch (InterruptedException e) {
            // Throwing InterruptedException cleared the thread's interrupt status, so it is set
            // again here before the fallback result is returned in place of an exception.
            Thread.currentThread().interrupt();
            ErrorReporter.log(logger.e(), "Failed to fetch contacts backup info.", "com/google/android/apps/pixelmigrate/cloudrestore/models/ContactsBackupInfoLiveData", "fetch", '[', "ContactsBackupInfoLiveData.java", e);
            return createBackupInfo();
        } catch (ExecutionException e2) {
            ErrorReporter.log(logger.e(), "Failed to fetch contacts backup info.", "com/google/android/apps/pixelmigrate/cloudrestore/models/ContactsBackupInfoLiveData", "fetch", ']', "ContactsBackupInfoLiveData.java", e2);
            return createBackupInfo();
        }
    }

    /**
     * This is the result when no fetched data is available; it carries only the account name and
     * backupId and no other backup details.
     */
    public final AccountSelection createBackupInfo() {
        return new AccountSelection(this.accountName, this.backupId);
    }

    /**
     * Static and stateless: it only logs the exception with a message saying another try follows.
     */
    public static void logRetry(Exception exc) {
        ErrorReporter.log(logger.e(), "Failed to fetch contacts backup info. Retrying.", "com/google/android/apps/pixelmigrate/cloudrestore/models/ContactsBackupInfoLiveData", "fetch", 'K', "ContactsBackupInfoLiveData.java", exc);
    }
}
