package unnamed;

/** The binding is dead: onBindingDied, or the service did not reconnect in time. */
public final class BindingDiedEvent extends ServiceConnectionEvent {
    public static final BindingDiedEvent INSTANCE = new BindingDiedEvent();

    private BindingDiedEvent() {
    }

    @Override
    public final String toString() {
        return "BindingDiedEvent";
    }
}
