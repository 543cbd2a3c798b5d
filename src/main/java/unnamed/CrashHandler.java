package unnamed;

/** The performance monitor's handler of uncaught exceptions (the UNCAUGHT_EXCEPTION_HANDLER listener). */
public final class CrashHandler {
}
