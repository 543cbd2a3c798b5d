package unnamed;

/** A log level provider; LOG_ERROR is the only level any file names (WorkerNameProvider), a guess at the set. */
public enum LogLevelProviderImpl {
    LOG_ERROR
}
