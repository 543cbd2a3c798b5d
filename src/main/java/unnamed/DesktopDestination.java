/*
 * Value type for a layout item placed on a given desktop screen: two instances are equal when they
 * have the same screen number and their layoutItems match under spn.b.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DesktopDestination extends MigrationHelpers {
    public final int screen;
    public final Preview layoutItem;

    public DesktopDestination(int screen, Preview layoutItem) {
        super(null);
        this.screen = screen;
        this.layoutItem = layoutItem;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DesktopDestination)) {
            return false;
        }
        DesktopDestination desktopDestination = (DesktopDestination) object;
        if (this.screen != desktopDestination.screen) {
            return false;
        }
        return Intrinsics.areEqual(this.layoutItem, desktopDestination.layoutItem);
    }

    @Override
    public final int hashCode() {
        // Example: screen 2 with an item whose hash is 5 gives 2*31+5 = 67; layoutItem must be
        // non-null here because its hashCode() is called directly.
        return (this.screen * 31) + this.layoutItem.hashCode();
    }

    @Override
    public final String toString() {
        return "Desktop(screen=" + this.screen + ", layoutItem=" + this.layoutItem + ")";
    }
}
