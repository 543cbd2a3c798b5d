package unnamed;

import java.util.Map;

/**
 * Starts the performance monitor from its listeners by type; BaseApplication.onCreate asks for it.
 * It holds the graph's initializers (startup listeners, logging, uncaught exception handler).
 */
public final class MetricsInitializer {
    public final Map<ListenerType, ? extends javax.inject.Provider<?>> initializers;

    public MetricsInitializer(Map<ListenerType, ? extends javax.inject.Provider<?>> initializers) {
        this.initializers = initializers;
    }
}
