package unnamed;

import android.content.Context;
import java.util.concurrent.CompletionStage;

/**
 * Logs a failure with its cause: the static calls take a log statement of the level the caller
 * chose, the call site and the exception, and write the message with the exception attached.
 * An instance holds the context that its users read.
 */
public class ErrorReporter {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("unnamed/ErrorReporter");

    public final Object context;
    /** Whether the landing page offers the G1 item. */
    public final boolean showG1Offer;

    public ErrorReporter(Context context) {
        this(context, false);
    }

    public ErrorReporter(Context context, boolean showG1Offer) {
        this.context = context;
        this.showG1Offer = showG1Offer;
    }

    public static void report(LoggerApi statement, String message, String className, String methodName, int line, String file, Throwable cause) {
        statement.h(cause).l(className, methodName, line, file).x(message);
    }

    public static void log(LoggerApi statement, String message, String className, String methodName, int line, String file, Throwable cause) {
        report(statement, message, className, methodName, line, file, cause);
    }

    public static void logError(LoggerApi statement, String message, String className, String methodName, int line, String file, Throwable cause) {
        report(statement, message, className, methodName, line, file, cause);
    }

    public static void logException(LoggerApi statement, String message, String className, String methodName, int line, String file, Throwable cause) {
        report(statement, message, className, methodName, line, file, cause);
    }

    public static void logFailure(LoggerApi statement, String message, String className, String methodName, int line, String file, Throwable cause) {
        report(statement, message, className, methodName, line, file, cause);
    }

    public static void logWithCause(LoggerApi statement, String message, String className, String methodName, int line, String file, Throwable cause) {
        report(statement, message, className, methodName, line, file, cause);
    }

    public static void reportError(LoggerApi statement, String message, String className, String methodName, int line, String file, Throwable cause) {
        report(statement, message, className, methodName, line, file, cause);
    }

    /** guess: a failure inside a span the tracer opened (the span itself is ended by its owner). */
    public static void report(Tracer tracer, Throwable cause) {
        LOGGER.atSevere().h(cause).x("Failure in a traced section");
    }

    /** An unexpected failure with no log site of its own. */
    public static void reportException(Throwable cause) {
        LOGGER.atSevere().h(cause).x("Unexpected exception");
    }

    /** Logs the message under the code when the future fails; a success is not logged. */
    public static void logOnFailure(int code, CompletionStage<?> future, String message) {
        future.whenComplete((value, cause) -> {
            if (cause != null) {
                LOGGER.atWarning().h(cause).x("%s (code %d)", message, code);
            }
        });
    }
}
