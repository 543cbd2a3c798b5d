package unnamed;

import java.util.Optional;

/**
 * The restore step whose request payload DispatchingFunction cases 14-18 pick and record.
 * guess: shape from that caller (metrics, a fallback, an eligibility check).
 */
public final class RestoreFlow {
    public final MetricsRecorder metrics;
    private final Optional fallback;

    public RestoreFlow(MetricsRecorder metrics, Optional fallback) {
        this.metrics = metrics;
        this.fallback = fallback;
    }

    // guess: a request is eligible when it names a resource type.
    public static boolean isEligible(RequestInfo requestInfo) {
        return requestInfo != null && requestInfo.resourceType != null;
    }

    public final Optional getFallback() {
        return fallback;
    }
}
