package unnamed;

/**
 * The Clearcut event types of the cloud restore's start and end events, 1-based like the other
 * codes that {@link CloudRestoreEventLogger#logEventToClearcut} takes.
 */
public enum MetricEventType {
    CLOUD_RESTORE_START(17),
    CLOUD_RESTORE_END(18);

    public final int eventCode;

    MetricEventType(int eventCode) {
        this.eventCode = eventCode;
    }
}
