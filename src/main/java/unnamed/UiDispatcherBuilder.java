package unnamed;

/** Builds a {@link UiDispatcher} event for one event code. */
public final class UiDispatcherBuilder {
    private final int eventCode;
    private Object context;
    private LoggingEvent payload;

    public UiDispatcherBuilder(int eventCode) {
        this.eventCode = eventCode;
    }

    public UiDispatcherBuilder setContext(Object context) {
        this.context = context;
        return this;
    }

    public UiDispatcherBuilder setPayload(LoggingEvent payload) {
        this.payload = payload;
        return this;
    }

    public UiDispatcher build() {
        return new UiDispatcher(eventCode, context, payload);
    }
}
