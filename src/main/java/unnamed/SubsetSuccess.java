/*
 * Summary state for a transfer of a subset of data, with a cloud-restore flag that DataSummaryItem
 * uses to choose between two completed titles. Equality and hash follow that flag alone.
 */
package unnamed;

public final class SubsetSuccess extends MigrationDataUtil {
    public final boolean isCloudRestore;

    public SubsetSuccess(boolean isCloudRestore) {
        super(null);
        this.isCloudRestore = isCloudRestore;
    }

    /**
     * Defaults to not a cloud restore.
     */
    public SubsetSuccess() {
        this(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubsetSuccess)) return false;
        return isCloudRestore == ((SubsetSuccess) other).isCloudRestore;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hashBoolean(isCloudRestore);
    }

    @Override
    public final String toString() {
        return "SubsetSuccess(isCloudRestore=" + isCloudRestore + ")";
    }
}
