/*
 * Provider that builds a new WifiExporter on each get call from four injected providers:
 * application context, coroutine context, a boolean flag and an event logger.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class WifiRestoreFactory implements Provider {
    private final Provider2 contextProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 booleanProvider;
    private final Provider2 eventLoggerProvider;

    public WifiRestoreFactory(Provider2 contextProvider, Provider2 dispatcherProvider, Provider2 booleanProvider,
                              Provider2 eventLoggerProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.booleanProvider = booleanProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final WifiExporter get() {
        // Each provider is cast to a concrete type, and a provider of another type throws
        // ClassCastException. The flag is resolved on every get, so exporters built at different
        // times can receive different values.
        Context context = ((ApplicationContextModule) contextProvider).get();
        CoroutineContext holder = (CoroutineContext) dispatcherProvider.get();
        boolean flagEnabled = ((BooleanFlagResolver) booleanProvider).resolve();
        EventLogger4 eventLogger = (EventLogger4) eventLoggerProvider.get();
        return new WifiExporter(context, holder, flagEnabled, eventLogger);
    }
}
