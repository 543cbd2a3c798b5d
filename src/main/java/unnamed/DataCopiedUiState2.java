/*
 * Immutable UI state for the data-copied screen: the items that transferred and an optional source
 * model name. It has value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class DataCopiedUiState2 {
    public final List successfullyTransferredItems;
    public final String sourceModel;

    public DataCopiedUiState2(List successfullyTransferredItems, String sourceModel) {
        this.successfullyTransferredItems = successfullyTransferredItems;
        this.sourceModel = sourceModel;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof DataCopiedUiState2) {
                DataCopiedUiState2 other = (DataCopiedUiState2) o;
                // Both fields are compared through StringUtils2.areEqual, so two states with null
                // sourceModel and equal lists are equal.
                if (StringUtils2.areEqual(successfullyTransferredItems, other.successfullyTransferredItems) && StringUtils2.areEqual(sourceModel, other.sourceModel)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The list must be non-null, while sourceModel may be null and then adds 0. For example, a
        // list hash h with a null model gives 31h.
        int hashCode = successfullyTransferredItems.hashCode();
        String sourceModel = this.sourceModel;
        return (hashCode * 31) + (sourceModel == null ? 0 : sourceModel.hashCode());
    }

    @Override
    public final String toString() {
        return "DataCopiedUiState(successfullyTransferredItems=" + successfullyTransferredItems + ", sourceModel=" + sourceModel + ")";
    }
}
