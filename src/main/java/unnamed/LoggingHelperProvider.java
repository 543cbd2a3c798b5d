package unnamed;

/** The graph's factory of the UI event logger (OptInDependenciesProvider reads it): a new one on each get. */
public final class LoggingHelperProvider implements Provider<LoggingHelper> {
    @Override
    public LoggingHelper get() {
        return new LoggingHelper();
    }
}
