package unnamed;

/**
 * One interaction-log event as it is submitted to the interaction logger: the event's code, the
 * logging context current when it was built, and an optional payload (a LoggingEvent keyed by its
 * extension). Built through {@link #builderFor}.
 */
public final class UiDispatcher {
    public final int eventCode;
    public final Object context;
    public final LoggingEvent payload;

    UiDispatcher(int eventCode, Object context, LoggingEvent payload) {
        this.eventCode = eventCode;
        this.context = context;
        this.payload = payload;
    }

    public static UiDispatcherBuilder builderFor(int eventCode) {
        return new UiDispatcherBuilder(eventCode);
    }

    @Override
    public String toString() {
        return "UiDispatcher(" + eventCode + (payload == null ? "" : ", " + payload.payload) + ")";
    }
}
