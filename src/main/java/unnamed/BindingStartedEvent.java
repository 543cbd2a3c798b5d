package unnamed;

/** bindService is about to be called. */
public final class BindingStartedEvent extends ServiceConnectionEvent {
    public static final BindingStartedEvent INSTANCE = new BindingStartedEvent();

    private BindingStartedEvent() {
    }

    @Override
    public final String toString() {
        return "BindingStartedEvent";
    }
}
