package unnamed;

/**
 * The credentials importer (passwords, passkeys, one-time codes) under the name its coroutine steps
 * use. Of its import steps only the pending import (importPendingCredentials) is written, from its frame and
 * callers; the migration's own steps are not in this code. The steps log through its logger.
 */
public class CredentialsImporterImpl implements CredentialImporter {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/credentials/CredentialsImporterImpl");

    /** Whether key retrieval may use every deferred option (BinaryCaseFunction kind 3). */
    public boolean enableDeferral;

    // The importer's inputs, as CredentialStateFactory hands them over (named after its providers).
    public final android.content.Context context;
    public final android.app.KeyguardManager keyguardManager;
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public final CredentialManagerClient credentialManagerClient;
    public final boolean enableCxfParser;
    public final EventLogger3 eventLogger;
    public final boolean enableDeferredCredentialImport;
    public final CredentialVault credentialVault;
    public final androidx.work.WorkManager completionNotifier;
    public final long workerDelayMillis;
    public final long cleanupDelayMinutes;
    public final boolean bypassRecoveryCheck;
    public final long minAuthenticatorVersion;
    public final boolean credManEnabled;
    public final Provider2 useIsolatedImport;
    public final boolean separateMetrics;
    public final boolean checkGmsVersion;
    public final boolean minGmsVersionCode;
    public final boolean checkGmsPasskeyVersion;
    public final long minGmsPasskeyVersionCode;
    public final boolean cxfParser;
    public final boolean securityDomainFetcher;
    public final long errorCounter;
    /** The account that the credentials go to (AccountSelection2), and the migration session (UuidCallback). */
    public android.accounts.Account account;
    public java.util.UUID sessionId;

    // guess: written from CredentialStateFactory, its one caller: the arguments in its order, kept as given
    public CredentialsImporterImpl(android.content.Context context, android.app.KeyguardManager keyguardManager,
            kotlin.coroutines.CoroutineContext coroutineContext, CredentialManagerClient credentialManagerClient,
            boolean enableDeferral, boolean enableCxfParser, EventLogger3 eventLogger,
            boolean enableDeferredCredentialImport, CredentialVault credentialVault, androidx.work.WorkManager completionNotifier,
            long workerDelayMillis, long cleanupDelayMinutes, boolean bypassRecoveryCheck, long minAuthenticatorVersion,
            boolean credManEnabled, Provider2 useIsolatedImport, boolean separateMetrics, boolean checkGmsVersion,
            boolean minGmsVersionCode, boolean checkGmsPasskeyVersion, long minGmsPasskeyVersionCode, boolean cxfParser,
            boolean securityDomainFetcher, long errorCounter) {
        this.context = context;
        this.keyguardManager = keyguardManager;
        this.coroutineContext = coroutineContext;
        this.credentialManagerClient = credentialManagerClient;
        this.enableDeferral = enableDeferral;
        this.enableCxfParser = enableCxfParser;
        this.eventLogger = eventLogger;
        this.enableDeferredCredentialImport = enableDeferredCredentialImport;
        this.credentialVault = credentialVault;
        this.completionNotifier = completionNotifier;
        this.workerDelayMillis = workerDelayMillis;
        this.cleanupDelayMinutes = cleanupDelayMinutes;
        this.bypassRecoveryCheck = bypassRecoveryCheck;
        this.minAuthenticatorVersion = minAuthenticatorVersion;
        this.credManEnabled = credManEnabled;
        this.useIsolatedImport = useIsolatedImport;
        this.separateMetrics = separateMetrics;
        this.checkGmsVersion = checkGmsVersion;
        this.minGmsVersionCode = minGmsVersionCode;
        this.checkGmsPasskeyVersion = checkGmsPasskeyVersion;
        this.minGmsPasskeyVersionCode = minGmsPasskeyVersionCode;
        this.cxfParser = cxfParser;
        this.securityDomainFetcher = securityDomainFetcher;
        this.errorCounter = errorCounter;
    }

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
    /** Imports the credentials that the vault holds (CredentialsPendingImport.kt); the stage names who asked. */
    @Override
    public Object importPendingCredentials(ImportStage request, kotlin.coroutines.Continuation continuation) {
        return CredentialsPendingImportKt.importVaultCredentials(this, request, continuation);
    }
    public Object importProtoData(Object a, Object b, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importUsingCredMan(Object a, Object b, Object c, int count, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object importWithDeferral(Object request, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object isAllowedToImportPasskeys(Object request, kotlin.coroutines.Continuation continuation) { throw notInCode(); }
    public Object isAllowedToImportPasswords(Object request, kotlin.coroutines.Continuation continuation) { throw notInCode(); }

    /**
     * Schedules the pending credentials worker (MigrationHelpers.buildImportWorkRequest): at once, in place of
     * a pending run, when setup has finished; else after the worker delay, keeping a run already pending.
     * guess: the delay flag is the request's period and delay in hours, as the request builder takes them.
     */
    @Override
    public Object schedulePendingCredentialsWorker(boolean immediately, kotlin.coroutines.Continuation continuation) {
        androidx.work.OneTimeWorkRequest request = MigrationHelpers.buildImportWorkRequest(workerDelayMillis,
                immediately ? 0L : workerDelayMillis, immediately ? 2 : 1);
        completionNotifier.enqueue(request);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void setAccount(android.accounts.Account account) {
        this.account = account;
    }

    /** Imports are enabled once an account is set, as the other importers' are. */
    @Override
    public boolean isEnabled() {
        return account != null;
    }

    @Override
    public void onUuid(java.util.UUID uuid) {
        this.sessionId = uuid;
    }

    private static UnsupportedOperationException notInCode() {
        return new UnsupportedOperationException("The credential import steps are not in this code");
    }
}
