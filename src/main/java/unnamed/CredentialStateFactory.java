/*
 * Holds 24 providers and turns them into a new CredentialsImporterImpl on each create() call. The
 * constructor only stores the providers; nothing is read until create(). At that point each
 * provider is cast to a concrete type and either asked for an object through get() or unwrapped to
 * a boolean or long. Each value's role in the importer is set by its position in the constructor
 * call inside create(), so the order of fields, parameters and arguments must stay aligned.
 */
package unnamed;
import androidx.work.WorkManager;
import kotlin.coroutines.CoroutineContext;

public final class CredentialStateFactory implements InstanceMaker, Provider2<CredentialsImporterImpl> {
    /**
     * Fields are typed as raw Provider2, but create() casts most of them to concrete resolver
     * types. A provider of the wrong type is accepted here and fails with ClassCastException only
     * when create() runs.
     */
    private final Provider2 contextProvider;
    private final Provider2 keyguardProvider;
    private final Provider2 coroutineContextHolderProvider;
    private final Provider2 credentialManagerClientProvider;
    private final Provider2 enableDeferralProvider;
    private final Provider2 enableCxfParserProvider;
    private final Provider2 eventLoggerProvider;
    private final Provider2 enableDeferredCredentialImportProvider;
    private final Provider2 credentialVaultProvider;
    private final Provider2 completionNotifierProvider;
    /**
     * Read in create() through RestoreLongResolver as a long, as are the cleanup,
     * authenticator-version, passkey-version and error-counter providers.
     */
    private final Provider2 workerDelayMillisProvider;
    private final Provider2 cleanupDelayMinutesProvider;
    private final Provider2 bypassRecoveryCheckProvider;
    private final Provider2 minAuthenticatorVersionProvider;
    /**
     * The only provider read through RestoreToggleResolver; its boolean comes from that type
     * rather than StatusResolver.
     */
    private final Provider2 credManEnabledProvider;
    /**
     * Passed to the importer as the provider object itself, not as a value read during create().
     */
    private final Provider2 useIsolatedImportProvider;
    private final Provider2 separateMetricsProvider;
    /**
     * Read through SettingsResolver as a boolean, like cxfParserProvider below.
     */
    private final Provider2 checkGmsVersionProvider;
    /**
     * Cast to StatusResolver and read as a boolean, not as a numeric value.
     */
    private final Provider2 minGmsVersionCodeProvider;
    private final Provider2 checkGmsPasskeyVersionProvider;
    private final Provider2 minGmsPasskeyVersionCodeProvider;
    private final Provider2 cxfParserProvider;
    private final Provider2 securityDomainFetcherProvider;
    /**
     * Unwrapped as a long through RestoreLongResolver and passed as the importer's last argument.
     */
    private final Provider2 errorCounterProvider;

    /**
     * Parameters arrive in the same order that create() passes their resolved values to the
     * importer.
     */
    public CredentialStateFactory(
            Provider2 contextProvider,
            Provider2 keyguardProvider,
            Provider2 coroutineContextHolderProvider,
            Provider2 credentialManagerClientProvider,
            Provider2 enableDeferralProvider,
            Provider2 enableCxfParserProvider,
            Provider2 eventLoggerProvider,
            Provider2 enableDeferredCredentialImportProvider,
            Provider2 credentialVaultProvider,
            Provider2 completionNotifierProvider,
            Provider2 workerDelayMillisProvider,
            Provider2 cleanupDelayMinutesProvider,
            Provider2 bypassRecoveryCheckProvider,
            Provider2 minAuthenticatorVersionProvider,
            Provider2 credManEnabledProvider,
            Provider2 useIsolatedImportProvider,
            Provider2 separateMetricsProvider,
            Provider2 checkGmsVersionProvider,
            Provider2 minGmsVersionCodeProvider,
            Provider2 checkGmsPasskeyVersionProvider,
            Provider2 minGmsPasskeyVersionCodeProvider,
            Provider2 cxfParserProvider,
            Provider2 securityDomainFetcherProvider,
            Provider2 errorCounterProvider
    ) {
        // No argument is checked here. A null provider is stored as is and causes a
        // NullPointerException only when create() reads it.
        this.contextProvider = contextProvider;
        this.keyguardProvider = keyguardProvider;
        this.coroutineContextHolderProvider = coroutineContextHolderProvider;
        this.credentialManagerClientProvider = credentialManagerClientProvider;
        this.enableDeferralProvider = enableDeferralProvider;
        this.enableCxfParserProvider = enableCxfParserProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.enableDeferredCredentialImportProvider = enableDeferredCredentialImportProvider;
        this.credentialVaultProvider = credentialVaultProvider;
        this.completionNotifierProvider = completionNotifierProvider;
        this.workerDelayMillisProvider = workerDelayMillisProvider;
        this.cleanupDelayMinutesProvider = cleanupDelayMinutesProvider;
        this.bypassRecoveryCheckProvider = bypassRecoveryCheckProvider;
        this.minAuthenticatorVersionProvider = minAuthenticatorVersionProvider;
        this.credManEnabledProvider = credManEnabledProvider;
        this.useIsolatedImportProvider = useIsolatedImportProvider;
        this.separateMetricsProvider = separateMetricsProvider;
        this.checkGmsVersionProvider = checkGmsVersionProvider;
        this.minGmsVersionCodeProvider = minGmsVersionCodeProvider;
        this.checkGmsPasskeyVersionProvider = checkGmsPasskeyVersionProvider;
        this.minGmsPasskeyVersionCodeProvider = minGmsPasskeyVersionCodeProvider;
        this.cxfParserProvider = cxfParserProvider;
        this.securityDomainFetcherProvider = securityDomainFetcherProvider;
        this.errorCounterProvider = errorCounterProvider;
    }

    @Override
    public final CredentialsImporterImpl create() {
        return new CredentialsImporterImpl(
                ((ContextProvider) contextProvider).get(),
                ((KeyguardProvider) keyguardProvider).get(),
                (CoroutineContext) coroutineContextHolderProvider.get(),
                ((CredentialManagerClientFactory) credentialManagerClientProvider).get(),
                ((StatusResolver) enableDeferralProvider).booleanValue(),
                ((StatusResolver) enableCxfParserProvider).booleanValue(),
                (EventLogger3) eventLoggerProvider.get(),
                ((StatusResolver) enableDeferredCredentialImportProvider).booleanValue(),
                (CredentialVault) credentialVaultProvider.get(),
                (WorkManager) completionNotifierProvider.get(),
                ((RestoreLongResolver) workerDelayMillisProvider).longValue(),
                ((RestoreLongResolver) cleanupDelayMinutesProvider).longValue(),
                ((StatusResolver) bypassRecoveryCheckProvider).booleanValue(),
                ((RestoreLongResolver) minAuthenticatorVersionProvider).longValue(),
                ((RestoreToggleResolver) credManEnabledProvider).booleanValue(),
                useIsolatedImportProvider,
                ((StatusResolver) separateMetricsProvider).booleanValue(),
                ((SettingsResolver) checkGmsVersionProvider).booleanValue(),
                ((StatusResolver) minGmsVersionCodeProvider).booleanValue(),
                ((StatusResolver) checkGmsPasskeyVersionProvider).booleanValue(),
                ((RestoreLongResolver) minGmsPasskeyVersionCodeProvider).longValue(),
                ((SettingsResolver) cxfParserProvider).booleanValue(),
                ((StatusResolver) securityDomainFetcherProvider).booleanValue(),
                ((RestoreLongResolver) errorCounterProvider).longValue()
        );
    }
}
