// Stand-in for the flag library's runtime-property registrar, which registers the app's packages and
// their runtime properties with the Play services flag service. That service is not part of this
// host: writes fail their future ("flag service missing"); what was registered is kept in memory.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function4;

public class RuntimePropertySetter {
    /** The context's provider, resolved only when needed. */
    public final Provider2 context;
    public final ElementTypeKey reader;
    public final Executor executor;
    public final DataStore dataStore;
    /** The flag library's configuration store (a ConfigurationStore). */
    public final DaggerLazy storeProvider;
    /** The version a registration takes when no property is stored yet. */
    public final int defaultVersion;
    /** The entries every registration carries. */
    public final Set configs;
    /** The packages to register, by package name. */
    public final Map packages;
    /** The flag service client (a ClientProvider). */
    public final DaggerLazy provider;
    public final DaggerLazy secondLazy;
    public final DaggerLazy thirdLazy;
    public final PropertyService propertyService;
    public final TimeSource clock;
    /** Which packages to register; absent registers every package. */
    public final Optional packageFilter;
    /** The properties registered so far, by package name. */
    private final Map<String, PropertyProto> current = new ConcurrentHashMap<>();

    public RuntimePropertySetter(Provider2 context, ElementTypeKey reader, Executor executor,
            DataStore dataStore, DaggerLazy storeProvider, int defaultVersion, Set configs, Map packages,
            DaggerLazy provider, DaggerLazy secondLazy, DaggerLazy thirdLazy, PropertyService propertyService,
            TimeSource clock, Optional packageFilter) {
        this.context = context;
        this.reader = reader;
        this.executor = executor;
        this.dataStore = dataStore;
        this.storeProvider = storeProvider;
        this.defaultVersion = defaultVersion;
        this.configs = configs;
        this.packages = packages;
        this.provider = provider;
        this.secondLazy = secondLazy;
        this.thirdLazy = thirdLazy;
        this.propertyService = propertyService;
        this.clock = clock;
        this.packageFilter = packageFilter;
    }

    /** The entries of a registration: the template's entries, then the common ones. */
    public static Object[] buildEntries(Set configs, PropertyProto template) {
        Set<Object> entries = new LinkedHashSet<>();
        if (template != null) {
            entries.addAll(template.entries);
        }
        if (configs != null) {
            entries.addAll(configs);
        }
        return entries.toArray();
    }

    /** The properties registered so far, by package name. */
    public ListenableFuture loadCurrent() {
        return ByteSearch.immediateFuture(ImmutableMap.copyOf(current));
    }

    /** Whether the property stored for the package is this one. */
    public boolean isCurrent(String packageName, PropertyProto property) {
        return Objects.equals(current.get(packageName), property);
    }

    public boolean isUpToDate(String packageName, PropertyProto property) {
        return isCurrent(packageName, property);
    }

    /** Fetches the package's configuration again from the store. */
    public PendingResult3 fetch(String packageName, PropertyProto property) {
        return ((ConfigurationStore) storeProvider.get()).refresh(packageName);
    }

    /** Registers the property with the flag service, which this host lacks. */
    public ListenableFuture writeProperty(Function4 writer, String packageName,
            PropertyProto property) {
        return ByteSearch.immediateFailedFuture(
                new IllegalStateException("flag service missing: " + packageName));
    }
}
