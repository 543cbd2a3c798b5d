/*
 * Value type for a layout item placed in the hotseat; two instances are equal when their
 * layoutItems match under spn.b, and the hash is the item's own.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class HotseatDestination extends MigrationHelpers {
    public final Preview layoutItem;

    public HotseatDestination(Preview passwordEntry) {
        super(null);
        this.layoutItem = passwordEntry;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HotseatDestination)) {
            return false;
        }
        return Intrinsics.areEqual(this.layoutItem, ((HotseatDestination) object).layoutItem);
    }

    @Override
    public final int hashCode() {
        // layoutItem must be non-null here, since its hashCode() is called directly.
        return this.layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        return "Hotseat(layoutItem=" + this.layoutItem + ")";
    }
}
