package unnamed;

/** What a VE logger is made with: the log source its events are written under. */
public final class VeLoggerConfig {
    public final String logSource;

    public VeLoggerConfig(String logSource) {
        this.logSource = logSource;
    }
}
