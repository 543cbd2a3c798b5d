package unnamed;

/** Why the alarms importer skips alarms: one that matches an alarm already on the device. */
public enum AlarmFilterReason implements ErrorCode {
    FILTERED_OUT;

    static {
        EnumUtil.register(values());
    }
}
