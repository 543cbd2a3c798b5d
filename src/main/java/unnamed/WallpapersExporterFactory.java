package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

/**
 * Every a() call builds a new exporter, so snapshot state is never shared between exporters.
 */
public final class WallpapersExporterFactory implements DaggerFactory<WallpapersExporter> {
    private final rpu contextProvider;
    private final rpu dispatcherProvider;
    private final rpu configProvider;
    private final rpu cacheCopyFlagProvider;
    private final rpu hardcodedCheckProvider;

    public WallpapersExporterFactory(
            rpu contextProvider,
            rpu dispatcherProvider,
            rpu configProvider,
            rpu cacheCopyFlagProvider,
            rpu hardcodedCheckProvider
    ) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.cacheCopyFlagProvider = cacheCopyFlagProvider;
        this.hardcodedCheckProvider = hardcodedCheckProvider;
    }

    @Override
    public final WallpapersExporter a() {
        Context context = (Context) ((rpc) this.contextProvider).a();
        CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.a();
        AppCatalogSpec spec = (AppCatalogSpec) ((DeviceTokenProvider) this.configProvider).a();
        // Both flags are boolean; swapping their order would swap useCacheCopy and hardcodedCheck
        // without a compile error.
        boolean cache = ((DeviceBooleanSupplier3) this.cacheCopyFlagProvider).loadBoolean();
        boolean hardcoded = ((DeviceBooleanSupplier3) this.hardcodedCheckProvider).loadBoolean();
        return new WallpapersExporter(context, dispatcher, spec, cache, hardcoded);
    }
}
