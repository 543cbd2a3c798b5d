// Stand-in for com.google.android.gms.clearcut.ClearcutLogger.Builder: log source, account name and
// extension of the logger it builds.
package unnamed;

import android.content.Context;

public class LoggerBuilder {
    private final Context context;
    private final String logSourceName;
    public String accountName;
    public LoggerExtension extension;
    /** The logger's name, its sampling configuration and its upload priority, as the client-logging factory sets them. */
    public String name;
    public SamplingConfig samplingConfig;
    public int priority;

    public LoggerBuilder(Context context, String logSourceName) {
        this.context = context;
        this.logSourceName = logSourceName;
    }

    public ClearcutLogger2 build() {
        ClearcutLogger2 logger = new ClearcutLogger2(context, logSourceName, accountName);
        logger.extension = extension;
        return logger;
    }
}
