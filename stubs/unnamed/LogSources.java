// Stand-in for the telemetry library's log-source factory: the source an event is logged under,
// made from the app's context and a log context.
package unnamed;

import android.content.Context;

public final class LogSources {
    public final String packageName;
    public final LogContextBuilder logContext;

    private LogSources(String packageName, LogContextBuilder logContext) {
        this.packageName = packageName;
        this.logContext = logContext;
    }

    public static LogSources create(Context context, LogContextBuilder logContext) {
        return new LogSources(context.getPackageName(), logContext);
    }
}
