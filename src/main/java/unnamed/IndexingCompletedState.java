/*
 * State value holding an export plan summary and a map keyed by data class, as
 * PreSelectionSummaryContinuation builds it once the plan is written. equals, hashCode and
 * toString use exactly these two fields.
 */
package unnamed;

import java.util.Map;

public final class IndexingCompletedState extends RestoreSetupUtils {
    public final ExportPlan userSelectionSummary;
    public final Map dataClassToAccountStringsMap;

    public IndexingCompletedState(ExportPlan userSelectionSummary, Map dataClassToAccountStringsMap) {
        super((byte[]) null);
        // A null summary throws NullPointerException here; the map is stored without a check.
        userSelectionSummary.getClass();
        this.userSelectionSummary = userSelectionSummary;
        this.dataClassToAccountStringsMap = dataClassToAccountStringsMap;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexingCompletedState)) {
            return false;
        }
        IndexingCompletedState indexingCompletedState = (IndexingCompletedState) obj;
        if (!StringUtils2.equals(this.userSelectionSummary, indexingCompletedState.userSelectionSummary) || !StringUtils2.equals(this.dataClassToAccountStringsMap, indexingCompletedState.dataClassToAccountStringsMap)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 31-based combination of the two fields. For example, a summary hash of 2 and a map hash
        // of 5 give 2*31+5 = 67.
        return (this.userSelectionSummary.hashCode() * 31) + this.dataClassToAccountStringsMap.hashCode();
    }

    @Override
    public final String toString() {
        return "IndexingCompleted(userSelectionSummary=" + this.userSelectionSummary + ", dataClassToAccountStringsMap=" + this.dataClassToAccountStringsMap + ")";
    }
}
