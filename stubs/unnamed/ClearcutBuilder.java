// Stand-in for com.google.android.gms.clearcut.ClearcutLogger.Builder (Google's telemetry upload service,
// not rebuilt), under the name the code gives it: makes the logger of one log source.
package unnamed;

import android.content.Context;

public final class ClearcutBuilder {
    public final Context context;
    public final String logSourceName;
    /** The event writer the logger is made with. */
    public Object writer;

    public ClearcutBuilder(Context context, String logSourceName) {
        this.context = context;
        this.logSourceName = logSourceName;
    }

    /** The logger of this log source, for no account. */
    public ClearcutLogger2 build() {
        return new ClearcutLogger2(context, logSourceName, null);
    }
}
