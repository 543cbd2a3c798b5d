/*
 * Assembles an OsMigrationExporter by resolving eight providers in a fixed order and passing the
 * results to its constructor. Each create call queries every provider again; whether that yields
 * new objects depends on those providers.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class OsMigrationExporterFactory implements Provider {
    private final Provider2 browserProvider;

    private final Provider2 exporterSelectorProvider;
    
    private final Provider2 appContextProvider;
    
    private final Provider2 appDataExporterProvider;
    
    private final Provider2 backupConsentManagerProvider;
    
    private final Provider2 coroutineScopeProvider;
    
    private final Provider2 booleanProvider;
    
    private final Provider2 longProvider;

    public OsMigrationExporterFactory(Provider2 browserProvider, Provider2 exporterSelectorProvider, Provider2 appContextProvider,
                                      Provider2 appDataExporterProvider, Provider2 backupConsentManagerProvider, Provider2 coroutineScopeProvider,
                                      Provider2 booleanProvider, Provider2 longProvider) {
        this.browserProvider = browserProvider;
        this.exporterSelectorProvider = exporterSelectorProvider;
        this.appContextProvider = appContextProvider;
        this.appDataExporterProvider = appDataExporterProvider;
        this.backupConsentManagerProvider = backupConsentManagerProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.booleanProvider = booleanProvider;
        this.longProvider = longProvider;
    }

    /**
     * The casts fix what each slot must supply: an ExportersFactoryInputsProvider, an
     * AppContextFlagSupplier, an ExporterProvider, a BooleanFlagSupplier2 and a LongFlagSupplier,
     * while the other three are read through the generic get. Any other kind fails with
     * ClassCastException.
     */
    @Override
    public final OsMigrationExporter create() {
        Preconditions browser = (Preconditions) this.browserProvider.get();
        ExporterSelector exporterSelector = ((ExportersFactoryInputsProvider) this.exporterSelectorProvider).get();
        AppContext appContext = ((AppContextFlagSupplier) this.appContextProvider).resolve();
        AppDataExporterImpl appDataExporterImpl = ((ExporterProvider) this.appDataExporterProvider).get();
        BackupConsentManager backupConsentManager = (BackupConsentManager) this.backupConsentManagerProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScopeProvider.get();
        
        // Both flag values are read once per create call and passed as plain values, so the
        // exporter keeps them even if the flags change later.
        boolean hasMms = ((BooleanFlagSupplier2) this.booleanProvider).resolve();
        long deadline = ((LongFlagSupplier) this.longProvider).resolve();
        return new OsMigrationExporter(browser, exporterSelector, appContext, appDataExporterImpl, backupConsentManager, coroutineScope, hasMms, deadline);
    }
}
