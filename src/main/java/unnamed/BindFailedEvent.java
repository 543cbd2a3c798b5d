package unnamed;

/** bindService returned false. */
public final class BindFailedEvent extends ServiceConnectionEvent {
    public static final BindFailedEvent INSTANCE = new BindFailedEvent();

    private BindFailedEvent() {
    }

    @Override
    public final String toString() {
        return "BindFailedEvent";
    }
}
