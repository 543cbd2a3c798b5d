package unnamed;

import io.grpc.Status;

/**
 * Builds the MetricsEventWriter that wraps a call's final gRPC status (MetricsEventWriter.buildResult):
 * d(status) records the status, e() wraps what was recorded.
 */
public final class MetricsEventWriterBuilder {
    public Object b;

    public MetricsEventWriterBuilder(byte[] marker) {
    }

    public final void d(Status status) {
        this.b = status;
    }

    public final MetricsEventWriter e() {
        return new MetricsEventWriter(this);
    }
}
