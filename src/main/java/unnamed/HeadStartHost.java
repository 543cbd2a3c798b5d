package unnamed;

/** The head-start screen's host: its activity and the metrics launcher that starts its flow. */
public final class HeadStartHost {
    public final Object activity;
    public final Object metrics;

    /** The activity's helper, as the activity graph builds the host (ActivityComponent2.getHost). */
    public final Object activityHelper;

    public HeadStartHost(Object activity, Object activityHelper, Object metrics) {
        this.activity = activity;
        this.activityHelper = activityHelper;
        this.metrics = metrics;
    }
}
