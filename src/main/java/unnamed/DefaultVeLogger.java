package unnamed;

/** The VE logger made from its config; defaultEnabled says whether VE logging is on when nothing else says. */
public final class DefaultVeLogger implements VeLogger {
    public static volatile Boolean defaultEnabled;
    public final VeLoggerConfig config;

    public DefaultVeLogger(VeLoggerConfig config) {
        this.config = config;
    }
}
