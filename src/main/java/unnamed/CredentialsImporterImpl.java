package unnamed;

/**
 * The credentials importer (passwords, passkeys, one-time codes) under the name its coroutine steps
 * use. Its import steps are not in this code; the steps log through its logger.
 */
public class CredentialsImporterImpl {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/credentials/CredentialsImporterImpl");

    /** Whether key retrieval may use every deferred option (BinaryCaseFunction kind 3). */
    // guess: no file sets it, so it stays off
    public boolean enableDeferral;

    /** guess: imports the entries (DispatchingSuspendLambda kind 1, which no file creates); the import steps are not in this code. */
    public Object importEntries(EntryList entries, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("The credential import steps are not in this code");
    }
}
