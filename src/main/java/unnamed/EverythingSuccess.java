/*
 * Summary state for a fully successful transfer, holding an OsType and a cloud-restore flag.
 * DataSummaryItem reads the flag to choose its completed title, and equality and hash cover both
 * fields.
 */
package unnamed;

public final class EverythingSuccess extends MigrationDataUtil {
    public final OsType osType;
    public final boolean isCloudRestore;

    public EverythingSuccess(OsType osType, boolean isCloudRestore) {
        super(null);
        this.osType = osType;
        this.isCloudRestore = isCloudRestore;
    }

    /**
     * Defaults to OS_UNKNOWN and not a cloud restore.
     */
    public EverythingSuccess() {
        this(OsType.OS_UNKNOWN, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EverythingSuccess)) return false;
        EverythingSuccess success = (EverythingSuccess) other;
        return osType == success.osType && isCloudRestore == success.isCloudRestore;
    }

    @Override
    public final int hashCode() {
        // osType must be non-null here or hashCode throws NullPointerException, while equals
        // accepts null.
        return (osType.hashCode() * 31) + HashUtil.hashBoolean(isCloudRestore);
    }

    @Override
    public final String toString() {
        return "EverythingSuccess(osType=" + osType + ", isCloudRestore=" + isCloudRestore + ")";
    }
}
