package unnamed;

public enum ImportFailureReason implements FailureReason3 {
    STAGED_FILE_MISSING,
    IO_EXCEPTION,
    SOCKET_TIMEOUT,
    QUOTA_EXCEEDED,
    UNAUTHORIZED,
    RATE_LIMIT,
    SERVER_ERROR,
    CLIENT_ERROR,
    GENERIC_EXCEPTION;

    static {
        EnumUtil.checkValues(ImportFailureReason.values());
    }

    // guess: the event is a plain marker, like NoteImporter.kt's ImportNotifications.Issues.
    private static final Object EMPTY_IMPORT_EVENT = new Object() {
        @Override
        public String toString() {
            return "EmptyImport";
        }
    };

    /** The event an importer hands its ImportNotifier when a run imported nothing. */
    public static Object emptyImportEvent() {
        return EMPTY_IMPORT_EVENT;
    }
}
