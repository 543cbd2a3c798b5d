/*
 * Builds a new ExternalStorageBackupService on each get() call, asking all six providers afresh
 * rather than caching the service. The page size and flag come from typed resolvers, and the rest
 * come from plain provider lookups.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ExternalStorageBackupServiceFactory implements Provider {
    private final Provider2 pageSizeProvider;
    private final Provider2 scopeProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 ioDispatcherProvider;
    private final Provider2 enabledProvider;
    private final Provider2 metadataGeneratorProvider;

    public ExternalStorageBackupServiceFactory(Provider2 pageSizeProvider, Provider2 enabledProvider, Provider2 scopeProvider, Provider2 ioDispatcherProvider, Provider2 dispatcherProvider, Provider2 metadataGeneratorProvider) {
        this.pageSizeProvider = pageSizeProvider;
        this.enabledProvider = enabledProvider;
        this.scopeProvider = scopeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.metadataGeneratorProvider = metadataGeneratorProvider;
    }

    @Override
    public final ExternalStorageBackupService get() {
        // guess: the page size is a long flag resolver (RestoreLongResolver); nothing builds this factory yet
        long pageSize = ((RestoreLongResolver) this.pageSizeProvider).evaluateLong();
        // This boolean goes into the constructor's second slot, so it becomes the service's
        // usePublicDirectory.
        boolean enabled = ((DeviceFlagSwitchB) this.enabledProvider).computeFlag();
        // Each cast throws ClassCastException if a provider supplies another type, and the service
        // constructor then rejects any null.
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        CoroutineContext ioDispatcher = (CoroutineContext) this.ioDispatcherProvider.get();
        CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.get();
        ExternalStorageFileMetadataGenerator metadataGenerator = (ExternalStorageFileMetadataGenerator) this.metadataGeneratorProvider.get();
        return new ExternalStorageBackupService(pageSize, enabled, scope, ioDispatcher, dispatcher, metadataGenerator);
    }
}
