/*
 * Pairs a title string resource id with a function that maps device state to description resource
 * ids; equals and hashCode cover both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class HowYourDataCopiedDialogDisplayInfo {
    public final int title;
    /**
     * equals compares this through Intrinsics.areEqual, which tolerates null, but hashCode calls
     * its hashCode directly, so a null function makes hashCode throw.
     * DataCopiedDescriptionFunction keeps Object's identity equality, so two infos built from
     * separate instances with the same switching value are not equal.
     */
    public final Function1 descriptionResIds;

    public HowYourDataCopiedDialogDisplayInfo(int title, Function1 descriptionResIds) {
        this.title = title;
        this.descriptionResIds = descriptionResIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HowYourDataCopiedDialogDisplayInfo)) {
            return false;
        }
        HowYourDataCopiedDialogDisplayInfo howYourDataCopiedDialogDisplayInfo = (HowYourDataCopiedDialogDisplayInfo) obj;
        if (this.title != howYourDataCopiedDialogDisplayInfo.title || !Intrinsics.areEqual(this.descriptionResIds, howYourDataCopiedDialogDisplayInfo.descriptionResIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.title * 31) + this.descriptionResIds.hashCode();
    }

    public final String toString() {
        return "HowYourDataCopiedDialogDisplayInfo(title=" + this.title + ", descriptionResIds=" + this.descriptionResIds + ")";
    }
}
