package unnamed;

/** The keys of the graph's startup initializers (RestoreComponent, AppComponent). */
public enum ListenerType {
    STARTUP_LISTENERS,
    LOGGING,
    UNCAUGHT_EXCEPTION_HANDLER
}
