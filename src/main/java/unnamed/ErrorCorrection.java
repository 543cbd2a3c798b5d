package unnamed;

/**
 * Builder helpers for the protocol's metrics events (AbstractProtocol.reportMigrationState): the
 * source handshake event with its migration state, and the protocol event that wraps it.
 */
public final class ErrorCorrection {
    private ErrorCorrection() {}

    /** Sets the migration state on a HandshakeSourceEvent builder. */
    public static void setHandshakeSource(int state, qpn builder) {
        builder.s();
        HandshakeSourceEvent event = (HandshakeSourceEvent) builder.b;
        event.state_ = state;
        event.bitField0_ |= 1;
    }

    public static HandshakeSourceEvent buildHandshakeSourceEvent(qpn builder) {
        return (HandshakeSourceEvent) builder.p();
    }

    public static ProtocolEvent buildProtocolEvent(qpn builder) {
        return (ProtocolEvent) builder.p();
    }
}
