package unnamed;

/** The connected service went away (onServiceDisconnected); it may reconnect. */
public final class DisconnectedEvent extends ServiceConnectionEvent {
    public static final DisconnectedEvent INSTANCE = new DisconnectedEvent();

    private DisconnectedEvent() {
    }

    @Override
    public final String toString() {
        return "DisconnectedEvent";
    }
}
