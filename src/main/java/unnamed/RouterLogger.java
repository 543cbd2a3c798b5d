package unnamed;

/**
 * The second role that the first commit gives the name Logger2: a logger that an activity
 * component builds over a new page router (ActivityComponent2.createLogger and
 * createLoggerWithBytes), or over the activity's launcher (ProactiveAssistantComponent). The
 * marker arguments only pick the constructor. No file calls a member of it.
 */
public final class RouterLogger {
    /** The page router or activity launcher it logs for. */
    public final Object source;

    public RouterLogger(PageRouter pageRouter) {
        this.source = pageRouter;
    }

    public RouterLogger(PageRouter pageRouter, byte[] marker) {
        this.source = pageRouter;
    }

    public RouterLogger(Object source, char[] marker) {
        this.source = source;
    }
}
