/*
 * Pairs a ContactsBackupInfoLiveData with the ResultFuture its fetch() waits on, and is stored in
 * the attempt's backupInfo field.
 */
package unnamed;

public final class FetchCallbackArgs {
    public final ContactsBackupInfoLiveData liveData;
    public final ResultFuture future;

    public FetchCallbackArgs(ContactsBackupInfoLiveData liveData, ResultFuture future) {
        this.liveData = liveData;
        this.future = future;
    }
}
