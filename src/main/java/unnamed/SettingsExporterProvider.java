/*
 * Creates a new SettingsExporter on every get call, taking the context and coroutine context from
 * their providers and evaluating two flags at that moment. The third and fourth providers become
 * includeSelectToSpeak and useWindowColor, in that order.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class SettingsExporterProvider
        implements Provider<SettingsExporter> {
    public SettingsExporterProvider(Provider2 contextProvider, Provider2 coroutineContextProvider, Provider2 includeSelectProvider, Provider2 useWindowProvider) {
        this.contextProvider = contextProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.includeSelectProvider = includeSelectProvider;
        this.useWindowProvider = useWindowProvider;
    }

    private final Provider2 contextProvider;
    private final Provider2 coroutineContextProvider;
    private final Provider2 includeSelectProvider;
    private final Provider2 useWindowProvider;

    @Override
    public final SettingsExporter get() {
        // The context and flag providers are cast to concrete types, so any other provider
        // implementation fails with ClassCastException.
        Context context = ((ContextProvider) contextProvider).get();
        CoroutineContext coroutineContextHolder = (CoroutineContext) coroutineContextProvider.get();
        boolean evaluateFlag = ((RestoreFlagResolver) includeSelectProvider).evaluateFlag();
        boolean evaluateFlag2 = ((RestoreFlagResolver) useWindowProvider).evaluateFlag();
        return new SettingsExporter(context, coroutineContextHolder, evaluateFlag, evaluateFlag2);
    }

}
