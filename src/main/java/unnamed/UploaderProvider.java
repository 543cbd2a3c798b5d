package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * Builds a new AppServiceBinder on every call from the context, a ResponseBatch taken from the
 * settings provider, and a coroutine scope.
 */
public final class UploaderProvider implements DaggerFactory {
    private final rpu contextProvider;
    private final rpu settingsProvider;
    private final rpu scopeProvider;

    public UploaderProvider(rpu contextProvider, rpu settingsProvider, rpu scopeProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final AppServiceBinder a() {
        Context context = ((rpc) this.contextProvider).a();
        ResponseBatch batch = ((DeviceSettingsProvider) this.settingsProvider).a();
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.a();
        return new AppServiceBinder(context, batch, scope);
    }
}
