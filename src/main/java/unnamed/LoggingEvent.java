package unnamed;

/** A piece of metadata that a visual element carries into its log: a payload under its type key. */
public final class LoggingEvent {
    public final Object key;
    public final Object payload;

    public LoggingEvent(Object key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
