/*
 * Compares restore list items: b counts two items as the same entry when their dataType fields
 * match. a counts their contents unchanged only when Intrinsics.areEqual reports them equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class RestoreItemDiffCallback extends DiffItemCallback {
    public static final RestoreItemDiffCallback INSTANCE = new RestoreItemDiffCallback();

    public RestoreItemDiffCallback() {
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        return Intrinsics.areEqual((AndroidDataCopiedItem) obj, (AndroidDataCopiedItem) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return ((AndroidDataCopiedItem) obj).dataType == ((AndroidDataCopiedItem) obj2).dataType;
    }
}
