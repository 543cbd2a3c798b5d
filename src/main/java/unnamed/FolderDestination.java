/*
 * Value type for a layout item placed inside a folder; two instances are equal when their
 * layoutItems match under spn.b, and the hash is the item's own.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FolderDestination extends MigrationHelpers {
    public final Preview layoutItem;

    public FolderDestination(Preview layoutItem) {
        super(null);
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FolderDestination)) {
            return false;
        }
        return Intrinsics.areEqual(this.layoutItem, ((FolderDestination) object).layoutItem);
    }

    @Override
    public final int hashCode() {
        // layoutItem must be non-null here, since its hashCode() is called directly.
        return this.layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        return "Folder(layoutItem=" + this.layoutItem + ")";
    }
}
