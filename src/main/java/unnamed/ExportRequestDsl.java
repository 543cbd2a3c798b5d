package unnamed;

/**
 * The system app export requests' setters in the form the proto exporter calls them (the value, then
 * the builder): the export-done request ({@link ImportProgress}) and the export-item request
 * ({@link ImportEvent}).
 */
public final class ExportRequestDsl {
    private ExportRequestDsl() {
    }

    public static void setDoneSessionId(qou sessionId, MessageBuilder<?> builder) {
        ((ImportProgress.Builder) builder).setRequestHeader(sessionId);
    }

    public static void setDoneType(SystemAppItemType type, MessageBuilder<?> builder) {
        ((ImportProgress.Builder) builder).setSourceAppResourceType(type);
    }

    public static void setDoneStatus(int status, MessageBuilder<?> builder) {
        ((ImportProgress.Builder) builder).setMigrationStatus(status);
    }

    public static ImportProgress buildDoneRequest(MessageBuilder<?> builder) {
        return (ImportProgress) builder.build();
    }

    public static void setItemSessionId(qou sessionId, MessageBuilder<?> builder) {
        ((ImportEvent.Builder) builder).setRequestHeader(sessionId);
    }

    public static void setItemType(SystemAppItemType type, MessageBuilder<?> builder) {
        ((ImportEvent.Builder) builder).setSourceAppResourceType(type);
    }

    public static ImportEvent buildItemRequest(MessageBuilder<?> builder) {
        return (ImportEvent) builder.build();
    }
}
