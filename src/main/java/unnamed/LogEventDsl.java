package unnamed;

/** Setters and build of MigrationLogEvent's builder, as the protocol's reports use them. */
public final class LogEventDsl {
    private LogEventDsl() {
    }

    public static void setProtocolEvent(ProtocolEvent event, qpn builder) {
        builder.s();
        MigrationLogEvent logEvent = (MigrationLogEvent) builder.b;
        logEvent.protocolEvent_ = event;
        logEvent.bitField0_ |= 1;
    }

    public static MigrationLogEvent build(qpn builder) {
        return (MigrationLogEvent) builder.p();
    }
}
