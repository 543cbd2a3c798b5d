package unnamed;

/**
 * The session updates that the target managers hand to RestoreSummaryManager.updateSessions when a
 * transfer starts (summaryValue) and ends (summaryKey): each returns a copy of the restore session
 * with its status (endCount) set, as RestoreStatusMapper cases 0 and 1 do.
 */
public final class RestoreSummaryMappers {
    private RestoreSummaryMappers() {}

    /** The session marked RESTORE_STATUS_STARTED. */
    public static RestoreSummary summaryValue(RestoreSummary summary) {
        return withStatus(summary, RestoreStatus.RESTORE_STATUS_STARTED);
    }

    /** The session marked RESTORE_STATUS_FINISHED. */
    public static RestoreSummary summaryKey(RestoreSummary summary) {
        return withStatus(summary, RestoreStatus.RESTORE_STATUS_FINISHED);
    }

    private static RestoreSummary withStatus(RestoreSummary summary, RestoreStatus status) {
        summary.getClass();
        MessageBuilder builder = summary.toBuilder();
        // The write goes to the builder's own copy, so summary itself stays unchanged.
        builder.copyOnWrite();
        ((RestoreSummary) builder.instance).endCount = status.getNumber();
        return (RestoreSummary) builder.build();
    }
}
