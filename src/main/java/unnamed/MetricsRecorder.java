package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Records boolean metrics by id (DispatchingFunction cases 15-18). guess: shape from that caller. */
public final class MetricsRecorder {
    public final Map<Integer, Boolean> values = new LinkedHashMap<>();

    public final synchronized void recordBoolean(int metricId, boolean value) {
        values.put(metricId, value);
    }

    public final synchronized void recordFlag(int metricId, boolean value) {
        values.put(metricId, value);
    }
}
