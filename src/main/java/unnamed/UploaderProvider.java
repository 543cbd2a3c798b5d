/*
 * Builds a new AppServiceBinder on each a() call from the application Context, a ResponseBatch
 * read from a DeviceSettingsProvider, and a CoroutineScope from its provider. The first two
 * providers are cast to concrete types, so any other implementation fails with ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class UploaderProvider implements DaggerFactory {
    private final Provider2 contextProvider;
    private final Provider2 settingsProvider;
    private final Provider2 scopeProvider;

    public UploaderProvider(Provider2 contextProvider, Provider2 settingsProvider, Provider2 scopeProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final AppServiceBinder a() {
        Context context = ((ApplicationContextModule) this.contextProvider).a();
        ResponseBatch batch = ((DeviceSettingsProvider) this.settingsProvider).a();
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.a();
        return new AppServiceBinder(context, batch, scope);
    }
}
