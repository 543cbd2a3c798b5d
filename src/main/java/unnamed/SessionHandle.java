package unnamed;

/**
 * A short-lived handle that the session factories hand out (a new one per a() or get()), built
 * over the factory's stored provider. The flag readers reach their settings client through
 * {@link #clientHolder}.
 */
public final class SessionHandle {
    /** What the handle was built over; the flag readers cast it to ClientHolder. */
    public final Object clientHolder;
    /** The second constructor argument (null from every factory). */
    public final Object extra;

    public SessionHandle(Object clientHolder, Object extra) {
        this.clientHolder = clientHolder;
        this.extra = extra;
    }
}
