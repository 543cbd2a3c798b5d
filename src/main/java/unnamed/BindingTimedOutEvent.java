package unnamed;

/** The service did not connect within the bind timeout. */
public final class BindingTimedOutEvent extends ServiceConnectionEvent {
    public static final BindingTimedOutEvent INSTANCE = new BindingTimedOutEvent();

    private BindingTimedOutEvent() {
    }

    @Override
    public final String toString() {
        return "BindingTimedOutEvent";
    }
}
