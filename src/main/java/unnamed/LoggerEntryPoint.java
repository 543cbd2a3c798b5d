package unnamed;

/** Entry point of an activity component that gives loggers over a new page router. */
public interface LoggerEntryPoint extends EntryPoint {
    RouterLogger createLogger();

    RouterLogger createLoggerWithBytes();
}
