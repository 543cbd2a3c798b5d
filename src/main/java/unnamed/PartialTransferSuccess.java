/*
 * Summary state for a partial transfer, holding one flag. equals and hashCode depend only on that
 * flag, so two instances with the same value compare equal and hash alike. DataSummaryItem tests
 * only its type, not the flag.
 */
package unnamed;

public final class PartialTransferSuccess extends MigrationDataUtil {
    public final boolean isLastRestoreAnytimeFailed;

    public PartialTransferSuccess(boolean isLastRestoreAnytimeFailed) {
        super(null);
        this.isLastRestoreAnytimeFailed = isLastRestoreAnytimeFailed;
    }

    /**
     * Defaults the flag to false.
     */
    public PartialTransferSuccess() {
        this(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PartialTransferSuccess)) return false;
        return isLastRestoreAnytimeFailed == ((PartialTransferSuccess) other).isLastRestoreAnytimeFailed;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hashBoolean(isLastRestoreAnytimeFailed);
    }

    @Override
    public final String toString() {
        return "PartialTransferSuccess(isLastRestoreAnytimeFailed=" + isLastRestoreAnytimeFailed + ")";
    }
}
