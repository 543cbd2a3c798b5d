package unnamed;

/** Starts the restore metrics events that the cloud restore flow fills with its start and end. */
public final class RestoreMetricsBuilder {
    private RestoreMetricsBuilder() {
    }

    /** A builder of an empty restore metrics event. */
    public static ProtoBuilder newEvent() {
        return RestoreEventProto.DEFAULT_INSTANCE.newBuilder();
    }

    /**
     * The detail a failed database read is logged with beside its error code: SQLite's result code
     * as the exception message gives it ("... (code 14 SQLITE_CANTOPEN) ..."), 0 when it gives none.
     */
    // guess: the detail is SQLite's result code
    public static long fromException(android.database.sqlite.SQLiteException e) {
        String message = e.getMessage();
        if (message != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(code (\\d+)").matcher(message);
            if (m.find()) {
                return Long.parseLong(m.group(1));
            }
        }
        return 0L;
    }
}
