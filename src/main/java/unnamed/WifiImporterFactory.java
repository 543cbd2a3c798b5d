/*
 * Provider that builds a new WifiImporter on each get call from four injected providers:
 * application context, coroutine context, a boolean status and an event logger.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class WifiImporterFactory implements Provider {
    private final Provider2 contextProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 statusProvider;
    private final Provider2 eventLoggerProvider;

    public WifiImporterFactory(Provider2 contextProvider, Provider2 dispatcherProvider, Provider2 statusProvider,
                               Provider2 eventLoggerProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.statusProvider = statusProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final WifiImporter get() {
        // Each provider is cast to a concrete type, and a provider of another type throws
        // ClassCastException. The status is evaluated on every get, so importers built at
        // different times can receive different values.
        Context context = ((ApplicationContextModule) contextProvider).get();
        CoroutineContext holder = (CoroutineContext) dispatcherProvider.get();
        boolean statusEnabled = ((StatusResolver) statusProvider).evaluateStatus();
        EventLogger4 eventLogger = (EventLogger4) eventLoggerProvider.get();
        return new WifiImporter(context, holder, statusEnabled, eventLogger);
    }
}
