package unnamed;

/**
 * Builds the top-level log event (a TransferLogEvent) that carries one migration event, as
 * CancelDialogFragment logs its dialog events.
 */
public final class LogEventBuilders {
    /** The event case under which a log event carries a migration event (a guess: no file numbers it). */
    public static final int MIGRATION_EVENT_CASE = 1;

    private LogEventBuilders() {
    }

    /** Puts the migration event into the log event being built. */
    public static void setMigrationEvent(MigrationEventProto event, ProtoBuilder builder) {
        event.getClass();
        builder.copyOnWrite();
        TransferLogEvent logEvent = (TransferLogEvent) builder.instance;
        logEvent.event = event;
        logEvent.eventCase = MIGRATION_EVENT_CASE;
    }

    public static TransferLogEvent build(ProtoBuilder builder) {
        return (TransferLogEvent) builder.build();
    }
}
