/*
 * Builds one of two unrelated objects depending on caseIndex: any nonzero value yields a
 * TargetUsbManager, and zero yields an OsMigrationConfig2. The seventeen provider fields are
 * shared slots whose role changes with the case, so each is cast to a different provider type in
 * each branch, and the field names fit at most one of those roles. On every call, create resolves
 * the providers one after another and passes the results straight into the chosen constructor. A
 * provider of the wrong kind for the chosen case fails with ClassCastException at its cast.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class OsMigrationComponentFactory implements Provider {
    /**
     * Selects what create builds: 0 gives OsMigrationConfig2 and any other value gives
     * TargetUsbManager. It is fixed at construction and checked on every call.
     */
    private final int caseIndex;
    private final Provider2 androidContextProvider;
    private final Provider2 scopeProvider;
    private final Provider2 coroutineContextProvider;
    private final Provider2 enabledFlagProvider;
    private final Provider2 flagProvider;
    private final Provider2 longProvider;
    private final Provider2 settingsProvider;
    private final Provider2 portManagerProvider;
    private final Provider2 holderProvider;
    private final Provider2 launcherProvider;
    private final Provider2 metricsProvider;
    private final Provider2 featureProvider;
    private final Provider2 boolProvider;
    private final Provider2 connectionProvider;
    private final Provider2 clockProvider;
    private final Provider2 contextProvider;
    private final Provider2 stringProvider;

    /**
     * Takes the providers in one order. The other constructor takes the same set in a different
     * order plus a trailing byte array, so callers must match argument positions to the
     * constructor they use.
     */
    public OsMigrationComponentFactory(Provider2 contextProvider, Provider2 clockProvider,
                                       Provider2 settingsProvider, Provider2 flagProvider, Provider2 scopeProvider,
                                       Provider2 portManagerProvider, Provider2 holderProvider, Provider2 metricsProvider,
                                       Provider2 launcherProvider, Provider2 connectionProvider, Provider2 stringProvider,
                                       Provider2 longProvider, Provider2 boolProvider, Provider2 coroutineContextProvider,
                                       Provider2 featureProvider, Provider2 enabledFlagProvider, Provider2 androidContextProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.flagProvider = flagProvider;
        this.scopeProvider = scopeProvider;
        this.portManagerProvider = portManagerProvider;
        this.holderProvider = holderProvider;
        this.metricsProvider = metricsProvider;
        this.launcherProvider = launcherProvider;
        this.connectionProvider = connectionProvider;
        this.stringProvider = stringProvider;
        this.longProvider = longProvider;
        this.boolProvider = boolProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.featureProvider = featureProvider;
        this.enabledFlagProvider = enabledFlagProvider;
        this.androidContextProvider = androidContextProvider;
    }

    /**
     * Argument order here follows the field declaration order; the byte array is not stored.
     */
    public OsMigrationComponentFactory(Provider2 androidContextProvider, Provider2 scopeProvider,
                                       Provider2 coroutineContextProvider, Provider2 enabledFlagProvider, Provider2 flagProvider,
                                       Provider2 longProvider, Provider2 settingsProvider, Provider2 portManagerProvider,
                                       Provider2 holderProvider, Provider2 launcherProvider, Provider2 metricsProvider,
                                       Provider2 featureProvider, Provider2 boolProvider, Provider2 connectionProvider,
                                       Provider2 clockProvider, Provider2 contextProvider, Provider2 stringProvider, int caseIndex, byte[] bytes) {
        this.caseIndex = caseIndex;
        this.androidContextProvider = androidContextProvider;
        this.scopeProvider = scopeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.enabledFlagProvider = enabledFlagProvider;
        this.flagProvider = flagProvider;
        this.longProvider = longProvider;
        this.settingsProvider = settingsProvider;
        this.portManagerProvider = portManagerProvider;
        this.holderProvider = holderProvider;
        this.launcherProvider = launcherProvider;
        this.metricsProvider = metricsProvider;
        this.featureProvider = featureProvider;
        this.boolProvider = boolProvider;
        this.connectionProvider = connectionProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object create() {
        // Nonzero branch: builds the USB side from flags, managers, the coroutine scope and the
        // coroutine context.
        if (this.caseIndex != 0) {
            Provider2 scopeProvider = this.scopeProvider;
            // androidContextProvider is read as a ContextProvider here, but as a SettingsResolver
            // in the zero branch.
            Context context = ((ContextProvider) this.androidContextProvider).get();
            CoroutineScope coroutineScope = (CoroutineScope) scopeProvider.get();
            CoroutineContext coroutineContextHolder = (CoroutineContext) this.coroutineContextProvider.get();
            // Flag and long values are read once here and passed as plain values, so later flag
            // changes do not reach this TargetUsbManager instance.
            boolean booleanValue = ((BooleanFlagResolver) this.enabledFlagProvider).resolve();
            boolean booleanValue2 = ((BooleanFlagResolver) this.flagProvider).resolve();
            long longValue = ((LongFlagSupplier) this.longProvider).resolve();
            Provider2 provider = this.portManagerProvider;
            // settingsProvider yields the AoaManagerImpl in this branch and the call-log exporter
            // in the other.
            AoaManagerImpl aoaManagerImpl = ((AoaManagerProvider) this.settingsProvider).get();
            UsbPortManager usbPortManager = (UsbPortManager) provider.get();
            Holder holder = (Holder) this.holderProvider.get();
            ActivityLauncher activityLauncher = (ActivityLauncher) this.launcherProvider.get();
            Provider2 featureProvider = this.featureProvider;
            MetricsEventWriterFactory metricsEventWriterProvider = (MetricsEventWriterFactory) this.metricsProvider;
            MetricsEventWriter metricsEventWriter = metricsEventWriterProvider.get();
            BooleanFlagSupplier booleanFlagSupplier = (BooleanFlagSupplier) featureProvider;
            booleanFlagSupplier.get();
            boolean booleanValue3 = ((BooleanFlagResolver) this.boolProvider).resolve();
            boolean booleanValue4 = ((BooleanFlagResolver) this.connectionProvider).resolve();
            // contextProvider and stringProvider act as long suppliers in this branch and give the
            // two trailing long arguments.
            long longValue2 = ((LongFlagSupplier) this.contextProvider).resolve();
            long longValue3 = ((LongFlagSupplier) this.stringProvider).resolve();
            // clockProvider is handed over as the provider itself, not a resolved value, so
            // TargetUsbManager decides when to call it.
            Provider2 provider2 = this.clockProvider;
            return new TargetUsbManager(context, coroutineScope, coroutineContextHolder,
                    booleanValue, booleanValue2, longValue,
                    aoaManagerImpl, usbPortManager, holder,
                    activityLauncher, metricsEventWriter,
                    booleanValue3, booleanValue4, provider2, longValue2, longValue3);
        }
        // Zero branch: metricsProvider and launcherProvider are read as SingletonProviders through
        // their value field, not through get, so whatever those singletons hold is passed as is.
        // OsMigrationConfig2 then throws NullPointerException if either value is null.
        Object value = ((SingletonProviders) this.metricsProvider).value;
        Provider2 provider3 = this.holderProvider;
        Provider2 provider4 = this.portManagerProvider;
        Provider2 provider5 = this.launcherProvider;
        Provider2 provider6 = this.settingsProvider;
        Provider2 provider7 = this.flagProvider;
        Provider2 provider8 = this.clockProvider;
        // Each exporter comes from a slot whose name refers to something else; for example,
        // contextProvider gives the AccountsExporter and clockProvider the InstalledAppsExporter.
        // The casts, not the names, fix what each slot must hold.
        AccountsExporter accountsExporter = ((AccountsExporterProvider) this.contextProvider).get();
        InstalledAppsExporter installedAppsExporter = ((InstalledAppsExporterFactory) provider8).get();
        CallLogsExporter callLogsExporter = ((CallLogSyncTaskProvider) provider6).get();
        FoldersExporter foldersExporter = ((FoldersExporterFactory) provider7).get();
        MusicExporter musicExporter = ((MusicExporterProvider) this.scopeProvider).get();
        WifiExporter wifiExporter = ((WifiRestoreFactory) provider4).get();
        WallpapersExporter wallpapersExporter = ((WallpapersExporterFactory) provider3).get();
        ContactsIdMapper contactsIdMapper = (ContactsIdMapper) value;
        OsMigrationConfig osMigrationConfig = (OsMigrationConfig) ((SingletonProviders) provider5).value;
        Provider2 provider9 = this.connectionProvider;
        // connectionProvider is a SourceServiceConnectionFactoryProvider here, while the nonzero
        // branch reads it as a boolean flag.
        SourceServiceConnectionFactoryProvider sourceServiceConnectionFactoryProvider = (SourceServiceConnectionFactoryProvider) provider9;
        SourceServiceConnectionFactory sourceServiceConnectionFactory = sourceServiceConnectionFactoryProvider.get();
        // This string becomes OsMigrationConfig2.accountName.
        String string = ((StringProvider) this.stringProvider).resolve();
        BackupConsentManager backupConsentManager = ((PairedSourceProvider) this.longProvider).get();
        ExportTaskFactory exportTaskFactory = ((ExportTaskFactoryProvider) this.boolProvider).get();
        CredManCredentialsExporter credManCredentialsExporter = ((ContactRestorerProvider) this.coroutineContextProvider).get();
        GoogleAccountPasskeysExporter googleAccountPasskeysExporter = ((ContactSyncHelperProvider) this.featureProvider).get();
        // The same AppContext becomes both appContext and hidSource in OsMigrationConfig2, and its
        // allowedPackages decide the messages and recordings switches.
        AppContext appContext = ((AppContextFlagSupplier) this.enabledFlagProvider).resolve();
        // This boolean becomes OsMigrationConfig2.enabled.
        boolean booleanValue5 = ((SettingsResolver) this.androidContextProvider).resolve();
        return new OsMigrationConfig2(accountsExporter, installedAppsExporter, callLogsExporter,
                foldersExporter, musicExporter, wifiExporter, wallpapersExporter, contactsIdMapper, osMigrationConfig,
                sourceServiceConnectionFactory, string, backupConsentManager, exportTaskFactory,
                credManCredentialsExporter, googleAccountPasskeysExporter, appContext, booleanValue5);
    }
}
