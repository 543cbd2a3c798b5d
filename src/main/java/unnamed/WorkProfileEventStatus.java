package unnamed;

/**
 * Why the work profile restore screen was not offered, as D2dMigrateFlowActivity logs it.
 * guess: the activity's event types are already the proto's numbers (3 provisioning started,
 * 4 device already managed, 5 source without work profile, 6 deferred restore); others are 0.
 */
public final class WorkProfileEventStatus {
    public static final int UNKNOWN = 0;
    public static final int PROVISIONING_STARTED = 3;
    public static final int DEVICE_MANAGED = 4;
    public static final int NO_SOURCE_WORK_PROFILE = 5;
    public static final int DEFERRED_RESTORE = 6;

    private WorkProfileEventStatus() {
    }

    public static int toProtoValue(int eventType) {
        switch (eventType) {
            case PROVISIONING_STARTED:
            case DEVICE_MANAGED:
            case NO_SOURCE_WORK_PROFILE:
            case DEFERRED_RESTORE:
                return eventType;
            default:
                return UNKNOWN;
        }
    }
}
