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

    // guess: the import steps below are the owner methods that the first commit's resume frames
    // (CredentialsImportContinuationA..O) call again with their own frame; their bodies are not in this code.
    public Object importCredentials(Object request, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importCredentialPayload(Object a, Object b, Object c, Object d, int count, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importCredentialsIsolated(Object a, Object b, Object c, Object d, Object e, Object f, boolean flag, Object g, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importCredentialsLegacy(Object a, Object b, Object c, Object d, Object e, Object f, boolean flag, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importOtpPayload(Object a, Object b, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importOtps(Object a, Object b, int count, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importPasskeys(Object a, Object b, boolean flag, Object c, Object d, int count, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importPasswords(Object a, Object b, Object c, Object d, Object e, Object f, int count, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importPendingCredentials(Object request, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importProtoData(Object a, Object b, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importUsingCredMan(Object a, Object b, Object c, int count, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importWithDeferral(Object request, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object isAllowedToImportPasskeys(Object request, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object isAllowedToImportPasswords(Object request, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object schedulePendingCredentialsWorker(boolean expedited, kotlin.coroutines.Continuation continuation) { throw notInCode(); }

    private static UnsupportedOperationException notInCode() {
        return new UnsupportedOperationException("The credential import steps are not in this code");
    }
}
