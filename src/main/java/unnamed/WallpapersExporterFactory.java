/*
 * Factory that reads five providers and builds a new WallpapersExporter on each a() call. From
 * them it takes the context, the coroutine dispatcher, an AppCatalogSpec and two boolean flags.
 * The flags reach the constructor in order: the cache-copy flag first, then the hardcoded-check
 * flag.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class WallpapersExporterFactory implements DaggerFactory<WallpapersExporter> {
    private final Provider2 contextProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 configProvider;
    private final Provider2 cacheCopyFlagProvider;
    private final Provider2 hardcodedCheckProvider;

    public WallpapersExporterFactory(
            Provider2 contextProvider,
            Provider2 dispatcherProvider,
            Provider2 configProvider,
            Provider2 cacheCopyFlagProvider,
            Provider2 hardcodedCheckProvider
    ) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.cacheCopyFlagProvider = cacheCopyFlagProvider;
        this.hardcodedCheckProvider = hardcodedCheckProvider;
    }

    @Override
    public final WallpapersExporter a() {
        // contextProvider is cast to ApplicationContextModule and configProvider to
        // DeviceTokenProvider instead of being read through Provider2.a, so a provider of any
        // other type fails here with ClassCastException.
        Context context = ((ApplicationContextModule) this.contextProvider).a();
        CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.a();
        AppCatalogSpec spec = (AppCatalogSpec) ((DeviceTokenProvider) this.configProvider).a();
        // Both flags come from DeviceBooleanSupplier3.loadBoolean, so swapping the two providers
        // at construction would silently swap the two constructor flags.
        boolean cache = ((DeviceBooleanSupplier3) this.cacheCopyFlagProvider).loadBoolean();
        boolean hardcoded = ((DeviceBooleanSupplier3) this.hardcodedCheckProvider).loadBoolean();
        return new WallpapersExporter(context, dispatcher, spec, cache, hardcoded);
    }
}
