/*
 * Comparator with two modes chosen by kind. Each mode orders by the priority that a
 * RestoreItemFilter gives a category for the fixed source OS, compared through
 * EnumUtil.compareValues.
 */
package unnamed;

import java.util.Comparator;

public final class NotCopiedItemComparator implements Comparator {
    /**
     * Its type depends on kind: a RestoreItemFilter when kind is nonzero, or the partial-transfer
     * view model when kind is 0. A wrong pairing throws a ClassCastException.
     */
    final Object owner;
    final OsType sourceOs;
    private final int kind;

    public NotCopiedItemComparator(Object sortHelper, OsType sourceOs, int classId) {
        this.kind = classId;
        this.owner = sortHelper;
        this.sourceOs = sourceOs;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        // Nonzero kind compares RestoreCategory values directly.
        if (this.kind != 0) {
            RestoreCategory restoreCategory = (RestoreCategory) o1;
            RestoreItemFilter itemMatcher = (RestoreItemFilter) this.owner;
            OsType source = this.sourceOs;
            int priority1 = itemMatcher.getPriority(restoreCategory, source);
            int priority2 = itemMatcher.getPriority((RestoreCategory) o2, source);
            return EnumUtil.compareValues(priority1, priority2);
        }
        // Kind 0 compares DisplayNotCopiedDataItem entries by their dataType, using the view
        // model's restore repository as the filter.
        RestoreCategory restoreCategory2 = ((DisplayNotCopiedDataItem) o1).dataType;
        OsType source2 = this.sourceOs;
        RestoreItemFilter itemMatcher2 = ((DataSummaryPartialDataTransferViewModel) this.owner).getRestoreRepository();
        int priority12 = itemMatcher2.getPriority(restoreCategory2, source2);
        int priority22 = itemMatcher2.getPriority(((DisplayNotCopiedDataItem) o2).dataType, source2);
        return EnumUtil.compareValues(priority12, priority22);
    }
}
