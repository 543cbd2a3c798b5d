// Stand-in for com.google.android.gms.clearcut.ClearcutLogger (Google's telemetry upload service,
// not rebuilt): a logger for one log source and account that makes event builders.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class ClearcutLogger2 {
    public static final List DEFAULTS = Collections.emptyList();
    public static final List defaults = DEFAULTS;

    public final Context context;
    public final String logSourceName;
    public final String accountName;
    public int logSource;
    public LoggerExtension extension;

    public ClearcutLogger2(Context context, String logSourceName, String accountName) {
        this.context = context;
        this.logSourceName = logSourceName;
        this.accountName = accountName;
    }

    public LogEventBuilder create(Object event) {
        return new LogEventBuilder(this, event, null);
    }

    /** An event builder for event, logged under logSource (LogSources.create). */
    public LogEventBuilder newEvent(Object event, Object logSource) {
        return create(event);
    }

    public LogEventBuilder createWithVerifier(Object event, LogVerifier verifier) {
        return new LogEventBuilder(this, event, verifier);
    }
}
