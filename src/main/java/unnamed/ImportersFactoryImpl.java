/*
 * Holds the dependencies for building the importer map and exposes the map through getImporters.
 * That method wraps this instance in a provider and runs ImportersFactoryCreator on every call, so
 * the map is rebuilt each time. The systemApiImporters cache and the lazily computed
 * resourceConfigs live on the instance and are reused across those rebuilds.
 */
package unnamed;
import kotlin.Lazy;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class ImportersFactoryImpl implements ImportersSource {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/restore/osmigration/importer/ImportersFactoryImpl");
    public final Provider2 basicImporters;
    public final Provider2 configProvider;
    public final ConfigLookup oemConfigRegistry;
    public final TargetClientFactory nodeRepository;
    public final ExportTaskFactory importerFactory;
    public final HomescreenLayoutAppConverter layoutConverter;
    public final boolean isSamsung;
    public final Provider2 fallbackConfigurer;
    public final ConcurrentHashMap systemApiImporters;
    public final Lazy resourceConfigs;

    public ImportersFactoryImpl(Provider2 basicImporters, Provider2 configProvider, ConfigLookup oemConfigRegistry, TargetClientFactory nodeRepository, ExportTaskFactory importerFactory, HomescreenLayoutAppConverter layoutConverter, boolean isSamsung, Provider2 fallbackConfigurer) {
        // getClass() null-checks the three providers, so a null one fails at construction rather
        // than in getImporters.
        basicImporters.getClass();
        configProvider.getClass();
        fallbackConfigurer.getClass();
        this.basicImporters = basicImporters;
        this.configProvider = configProvider;
        this.oemConfigRegistry = oemConfigRegistry;
        this.nodeRepository = nodeRepository;
        this.importerFactory = importerFactory;
        this.layoutConverter = layoutConverter;
        this.isSamsung = isSamsung;
        this.fallbackConfigurer = fallbackConfigurer;
        this.systemApiImporters = new ConcurrentHashMap<>();
        // Evaluated on first access, which happens in the creator's system-app path.
        ResourceSupplier value = new ResourceSupplier(this, 6);
        this.resourceConfigs = new LazyValue(value);
    }

    @Override
    public final Map getImporters() {
        return (Map) new ImportersFactoryCreator(new ResourceImporterManager(InstanceProviders.of(this))).get();
    }
}
