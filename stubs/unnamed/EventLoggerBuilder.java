// Stand-in for the telemetry library's logger builder: a logger for one log source, with the sinks
// its events go to.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class EventLoggerBuilder {
    private final Context context;
    private final String logSourceName;
    public final List<Object> sinks = new ArrayList<>();

    public EventLoggerBuilder(Context context, String logSourceName) {
        this.context = context;
        this.logSourceName = logSourceName;
    }

    public EventLoggerBuilder addSink(Object sink) {
        sinks.add(sink);
        return this;
    }

    public ClearcutLogger2 build() {
        return new ClearcutLogger2(context, logSourceName, null);
    }
}
