// Stand-in for Play services' flag-configuration registration parcel: what one package registers
// with the flag service (TaskClient's applyConfigs), built from a stored PropertyProto. Plain data.
package unnamed;

public final class ConfigUpdate {
    /** The value the registration's eighth field takes when the app sets none. */
    public static final long DEFAULT_VALUE = 0L;

    public final String packageName;
    public final int version;
    public final String[] logSourceNames;
    public final byte[] payload;
    public final int flags;
    public final int[] logSources;
    public final String stringValue;
    public final long value;
    public final int kind;
    public final int configType;

    public ConfigUpdate(String packageName, int version, String[] logSourceNames, byte[] payload, int flags,
            int[] logSources, String stringValue, long value, int kind, int configType) {
        this.packageName = packageName;
        this.version = version;
        this.logSourceNames = logSourceNames;
        this.payload = payload;
        this.flags = flags;
        this.logSources = logSources;
        this.stringValue = stringValue;
        this.value = value;
        this.kind = kind;
        this.configType = configType;
    }
}
