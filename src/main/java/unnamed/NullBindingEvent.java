package unnamed;

/** The service returned a null binder (onNullBinding). */
public final class NullBindingEvent extends ServiceConnectionEvent {
    public static final NullBindingEvent INSTANCE = new NullBindingEvent();

    private NullBindingEvent() {
    }

    @Override
    public final String toString() {
        return "NullBindingEvent";
    }
}
