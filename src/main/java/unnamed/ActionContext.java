package unnamed;

/**
 * A short-lived context handed out by the task and restore context suppliers (a fresh one per
 * get()), and by EventRecorder around an action builder. The suppliers' flag readers reach their
 * settings client through {@link #service} (also read as {@link #host}); the action functions
 * fill the builder carried in {@link #builder} (also read as {@link #messageBuilder}).
 */
public final class ActionContext {
    private static final java.util.concurrent.atomic.AtomicLong NEXT_ID = new java.util.concurrent.atomic.AtomicLong(1);

    /** What the context was built over; the flag readers cast it to their client holder. */
    public final Object service;
    /** The same object as {@link #service}, under the name the flag value readers use. */
    public final Object host;
    /** The second constructor argument (null from every supplier). */
    public final Object dataSource;
    /** The action builder that the action functions fill. */
    public final Object builder;
    /** The same builder as {@link #builder}. */
    public final Object messageBuilder;
    private final long id = NEXT_ID.getAndIncrement();

    public ActionContext(Object service, Object dataSource) {
        this.service = service;
        this.host = service;
        this.dataSource = dataSource;
        this.builder = null;
        this.messageBuilder = null;
    }

    public ActionContext(Object builder) {
        this.service = null;
        this.host = null;
        this.dataSource = null;
        this.builder = builder;
        this.messageBuilder = builder;
    }

    /** A context is enabled when it was built over something. */
    public boolean isEnabled() {
        return service != null;
    }

    /** Same answer as {@link #isEnabled()}. */
    public boolean isActive() {
        return isEnabled();
    }

    /** Same answer as {@link #isEnabled()}. */
    public boolean isReady() {
        return isEnabled();
    }

    /** A number unique to this context within the process. */
    public long getId() {
        return id;
    }

    // The scope accessors read settings whose flag keys no file names, so they answer their flag's
    // "off" value, as SettingsSource.Settings' flagOne()..flagFour() do.
    // guess: what RestoreObjectSupplier's cases 4-6 read.
    public AppContext primaryScope() {
        return AppContext.INSTANCE;
    }

    public AppContext secondaryScope() {
        return AppContext.INSTANCE;
    }

    public AppContext tertiaryScope() {
        return AppContext.INSTANCE;
    }
}
