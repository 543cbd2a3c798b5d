package unnamed;

/**
 * The default uncaught-exception handler that CrashTraceReporter installs (kind 0, the only kind
 * constructed): it hands each uncaught exception, with the handler it replaced, to the reporter, which
 * logs the active traces and then calls that handler.
 */
// guess: written from its one caller (new UncaughtHandler(reporter, previousHandler, 0)) and the
// reporter's handleUncaughtException(delegate, thread, throwable)
final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    private final CrashTraceReporter reporter;
    private final Thread.UncaughtExceptionHandler delegate;
    private final int kind;

    public UncaughtHandler(CrashTraceReporter reporter, Thread.UncaughtExceptionHandler delegate, int kind) {
        this.reporter = reporter;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        reporter.handleUncaughtException(delegate, thread, throwable);
    }
}
