package unnamed;

/** The head-start screen's host: its activity and the metrics launcher that starts its flow. */
public final class HeadStartHost {
    public final Object activity;
    public final Object metrics;

    public HeadStartHost(Object activity, Object metrics) {
        this.activity = activity;
        this.metrics = metrics;
    }
}
