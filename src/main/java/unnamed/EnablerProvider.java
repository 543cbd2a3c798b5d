/*
 * Assembles a new BackupConsentEnabler from fourteen providers on each get. It reads them in field
 * order and passes their values to the enabler's constructor in that same order. Most providers
 * are cast to a concrete factory type so that their typed get or b can be called; the repository
 * and dispatcher use plain get with a cast. a returns the result of get, so a call through either
 * method builds a new enabler.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.pm.PackageManager;

public final class EnablerProvider implements Factory {
    /**
     * The fields keep the constructor's order, and get reads them in that order, so any provider
     * side effects happen in that sequence.
     */
    private final Provider consentRepositoryProvider;
    private final Provider consentClientProvider;
    private final Provider packageManagerProvider;
    private final Provider backupTimeoutProvider;
    private final Provider stubApkAllowedProvider;
    private final Provider enableDeferredProvider;
    private final Provider backupSettingsProvider;
    private final Provider dispatcherProvider;
    private final Provider deviceDataEnablerProvider;
    private final Provider metricsWriterProvider;
    private final Provider auditLoggerProvider;
    private final Provider eagerDependencyProvider;
    private final Provider backupClientProvider;
    private final Provider flagProvider;

    public EnablerProvider(
            Provider consentRepositoryProvider,
            Provider consentClientProvider,
            Provider packageManagerProvider,
            Provider backupTimeoutProvider,
            Provider stubApkAllowedProvider,
            Provider enableDeferredProvider,
            Provider backupSettingsProvider,
            Provider dispatcherProvider,
            Provider deviceDataEnablerProvider,
            Provider metricsWriterProvider,
            Provider auditLoggerProvider,
            Provider eagerDependencyProvider,
            Provider backupClientProvider,
            Provider flagProvider) {
        this.consentRepositoryProvider = consentRepositoryProvider;
        this.consentClientProvider = consentClientProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.backupTimeoutProvider = backupTimeoutProvider;
        this.stubApkAllowedProvider = stubApkAllowedProvider;
        this.enableDeferredProvider = enableDeferredProvider;
        this.backupSettingsProvider = backupSettingsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.deviceDataEnablerProvider = deviceDataEnablerProvider;
        this.metricsWriterProvider = metricsWriterProvider;
        this.auditLoggerProvider = auditLoggerProvider;
        this.eagerDependencyProvider = eagerDependencyProvider;
        this.backupClientProvider = backupClientProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final BackupConsentEnabler get() {
        BackupConsentRepository repository = (BackupConsentRepository) consentRepositoryProvider.get();
        BackupConsentManager consentManager = ((ConsentManagerProvider) consentClientProvider).get();
        PackageManager packageManager = ((PackageManagerProvider) packageManagerProvider).get();
        // The timeout is read as a primitive long through LongFlagProvider.b, so no unboxing
        // happens here.
        long timeout = ((LongFlagProvider) backupTimeoutProvider).b();
        Boolean stubApkAllowed = ((NullableBooleanFlagProvider) stubApkAllowedProvider).b();
        // Unboxing throws NullPointerException if the flag provider returns null.
        boolean stubApkAllowedValue = stubApkAllowed.booleanValue();
        boolean deferredEnabled = ((BooleanFlagProvider) enableDeferredProvider).b();
        // This is a second BackupConsentManager, from the settings-backed provider and apart from
        // consentManager above; the two go to different constructor slots.
        BackupConsentManager backupConsentManager = ((SettingsConsentManagerProvider) backupSettingsProvider).get();
        // A provider that yields anything other than a CoroutineContext makes get fail here with
        // ClassCastException.
        CoroutineContext dispatcher = (CoroutineContext) dispatcherProvider.get();
        DeviceDataEnabler deviceDataEnabler = ((DeviceDataEnablerProvider) deviceDataEnablerProvider).get();
        // metricsWriterProvider must be an OptInStateProvider for this cast to succeed.
        MetricsEventWriter metricsWriter = ((OptInStateProvider) metricsWriterProvider).get();
        BackupAuditRecordLogger auditLogger = ((AuditSessionFactory) auditLoggerProvider).get();
        EagerDependencyFactory eagerDependencyFactory = (EagerDependencyFactory) eagerDependencyProvider;
        eagerDependencyFactory.get();
        BackupClient backupClient = ((ContextBackedProvider2) backupClientProvider).get();
        // This flag comes from its own slot even though it has the same BooleanFlagProvider type as
        // deferredEnabled, so keep the two slots apart.
        boolean useBackupConsentSource = ((BooleanFlagProvider) flagProvider).b();
        // Argument order must match the enabler's constructor. stubApkAllowedValue and
        // deferredEnabled are adjacent booleans, so swapping them would still compile and quietly
        // change behavior.
        return new BackupConsentEnabler(
                repository,
                consentManager,
                packageManager,
                timeout,
                stubApkAllowedValue,
                deferredEnabled,
                backupConsentManager,
                dispatcher,
                deviceDataEnabler,
                metricsWriter,
                auditLogger,
                backupClient,
                useBackupConsentSource);
    }

    /** The same enabler under the provider's other name (AccountFactory reads a()). */
    @Override
    public final BackupConsentEnabler a() {
        return get();
    }
}
