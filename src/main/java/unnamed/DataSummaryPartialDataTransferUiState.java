/*
 * Immutable UI state for the partial-transfer summary: the items that were not copied, the source
 * OS of the last transfer, and whether the restore came from the cloud.
 */
package unnamed;

import java.util.List;

public final class DataSummaryPartialDataTransferUiState {
    public final List notCopiedItems;
    public final OsType lastTransferredSourceOs;
    public final boolean isCloudRestore;

    public DataSummaryPartialDataTransferUiState(List notCopiedItems, OsType lastTransferredSourceOs, boolean isCloudRestore) {
        this.notCopiedItems = notCopiedItems;
        this.lastTransferredSourceOs = lastTransferredSourceOs;
        this.isCloudRestore = isCloudRestore;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof DataSummaryPartialDataTransferUiState) {
                DataSummaryPartialDataTransferUiState other = (DataSummaryPartialDataTransferUiState) o;
                // The OS is compared by reference, while the list goes through
                // StringUtils2.areEqual.
                if (StringUtils2.areEqual(notCopiedItems, other.notCopiedItems) && lastTransferredSourceOs == other.lastTransferredSourceOs && isCloudRestore == other.isCloudRestore) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null list and OS. Each field is folded in with the factor 31, and the flag
        // comes last through HashUtil.hashBoolean.
        int hashCode = notCopiedItems.hashCode();
        int result = lastTransferredSourceOs.hashCode();
        return (((hashCode * 31) + result) * 31) + HashUtil.hashBoolean(isCloudRestore);
    }

    @Override
    public final String toString() {
        return "DataSummaryPartialDataTransferUiState(notCopiedItems=" + notCopiedItems + ", lastTransferredSourceOs=" + lastTransferredSourceOs + ", isCloudRestore=" + isCloudRestore + ")";
    }
}
