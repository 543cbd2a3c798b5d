package unnamed;

/**
 * Settings of the metrics logger: the log source name, three switches and its options. Immutable;
 * a change is a copy with one value replaced.
 */
public final class LoggingSettings {
    public final String sourceName;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object options;
    public final boolean tertiaryFlag;

    /** No source name, every switch off, no options. */
    public LoggingSettings() {
        this(null, false, false, null, false);
    }

    public LoggingSettings(String sourceName, boolean primaryFlag, boolean secondaryFlag, Object options,
            boolean tertiaryFlag) {
        this.sourceName = sourceName;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.options = options;
        this.tertiaryFlag = tertiaryFlag;
    }
}
