package unnamed;

/**
 * How a log record's message is put together (LogBackendSettings.f): with or without the log site in front of it.
 */
public final class LogSiteMessageFormat {
    public static final LogSiteMessageFormat a = new LogSiteMessageFormat(true);

    public final boolean includeLogSite;

    public LogSiteMessageFormat(boolean includeLogSite) {
        this.includeLogSite = includeLogSite;
    }

    public final String format(String logSite, String message) {
        return includeLogSite && logSite != null ? logSite + ": " + message : message;
    }
}
