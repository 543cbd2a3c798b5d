// Stand-in for the telemetry library's registry of log sources: the sources registered so far, by name.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LogSourceRegistry {
    public static final Map<String, Object> sources = new ConcurrentHashMap<>();

    private LogSourceRegistry() {
    }
}
