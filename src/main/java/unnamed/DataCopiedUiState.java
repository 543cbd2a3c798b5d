/*
 * Value holder for the data-copied screen state: the list of transferred items, the restore type
 * and the source model name, with equality over all three fields, a hash that mixes them and a
 * readable toString.
 */
package unnamed;

import java.util.List;

public final class DataCopiedUiState {
    public final List successfullyTransferredItems;
    public final RestoreType restoreType;
    public final String sourceModel;

    public DataCopiedUiState(final List successfullyTransferredItems, final RestoreType restoreType, final String sourceModel) {
        super();
        this.successfullyTransferredItems = successfullyTransferredItems;
        this.restoreType = restoreType;
        this.sourceModel = sourceModel;
    }

    public final boolean equals(final Object other) {
        boolean b = true;
        final DataCopiedUiState dataCopiedUiState;
        if (this == other) {
            return true;
        }
        if (other instanceof DataCopiedUiState) {
            dataCopiedUiState = (DataCopiedUiState)other;
            // The list is compared first through StringUtils2.areEqual, then restoreType by
            // reference, then sourceModel; the first mismatch falls through to b = false.
            if (StringUtils2.areEqual(this.successfullyTransferredItems, dataCopiedUiState.successfullyTransferredItems)) {
                if (this.restoreType == dataCopiedUiState.restoreType) {
                    final String sourceModel = this.sourceModel;
                    final String sourceModel2 = dataCopiedUiState.sourceModel;
                    if (StringUtils2.areEqual(sourceModel, sourceModel2)) {
                        return b;
                    }
                }
            }
        }
        b = false;
        return b;
    }

    public final int hashCode() {
        // successfullyTransferredItems and restoreType are dereferenced here, so both must be
        // non-null; only sourceModel may be null, and then it counts as 0.
        final int n = this.successfullyTransferredItems.hashCode() * 31;
        final int hashCode = this.restoreType.hashCode();
        final String sourceModel = this.sourceModel;
        int hashCode2;
        if (sourceModel == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = sourceModel.hashCode();
        }
        // Example: a list hash of 1, a type hash of 2 and a null model give (1*31+2)*31+0 = 1023.
        return (n + hashCode) * 31 + hashCode2;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("DataCopiedUiState(successfullyTransferredItems=");
        sb.append(this.successfullyTransferredItems);
        sb.append(", restoreType=");
        sb.append(this.restoreType);
        sb.append(", sourceModel=");
        sb.append(this.sourceModel);
        sb.append(")");
        return sb.toString();
    }
}
