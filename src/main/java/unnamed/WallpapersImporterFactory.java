/*
 * Factory that builds a new WallpapersImporter on each a() call from the application context, a
 * coroutine dispatcher and an ApiClient, all read from its providers.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class WallpapersImporterFactory implements DaggerFactory<WallpapersImporter> {
    private final Provider2 contextProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 storageProvider;

    public WallpapersImporterFactory(
            Provider2 contextProvider,
            Provider2 dispatcherProvider,
            Provider2 storageProvider
    ) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final WallpapersImporter a() {
        // The context provider is cast to ApplicationContextModule, so any other Provider2
        // implementation fails here with ClassCastException.
        Context context = ((ApplicationContextModule) this.contextProvider).a();
        CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.a();
        ApiClient apiClient = (ApiClient) this.storageProvider.a();
        return new WallpapersImporter(context, dispatcher, apiClient);
    }
}
