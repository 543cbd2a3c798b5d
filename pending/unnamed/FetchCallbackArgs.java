package unnamed;

/**
 * Success listener for one fetch. It pairs the live data with the future that fetch() blocks on.
 */
public final class FetchCallbackArgs {
    public final ContactsBackupInfoLiveData liveData;
    public final qaa future;

    public FetchCallbackArgs(ContactsBackupInfoLiveData liveData, qaa future) {
        this.liveData = liveData;
        this.future = future;
    }
}
