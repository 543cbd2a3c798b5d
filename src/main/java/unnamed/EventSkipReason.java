/*
 * Reasons an event is skipped rather than imported, registered with EnumUtil when the class loads.
 */
package unnamed;

public enum EventSkipReason implements ErrorCode {
    RA_ALREADY_RESTORED,
    EVENT_IN_IGNORED_CALENDAR,
    PLACEHOLDER_ITEM,
    TOO_MANY_REMINDERS,
    DUPLICATE_EVENT;

    static {
        EnumUtil.register(values());
    }
}
