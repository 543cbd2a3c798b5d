/*
 * Pairs a layout item with the screen index it sits on and exposes the item through
 * LayoutItemProvider; equality compares the screen number first, then the items through spn.b.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Desktop implements LayoutItemProvider {
  public final int screen;

  public final Preview layoutItem;

  public Desktop(int screen, Preview layoutItem) {
    this.screen = screen;
    this.layoutItem = layoutItem;
  }

  @Override
  public final Preview getLayoutItem() {
    return layoutItem;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Desktop)) return false;
    Desktop that = (Desktop) other;
    if (screen != that.screen) return false;
    if (!Intrinsics.areEqual(layoutItem, that.layoutItem)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = screen;
    // layoutItem must be non-null here, because its hashCode is called directly and a null item
    // throws NullPointerException.
    result = result * 31 + layoutItem.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "Desktop(screen=" + screen + ", layoutItem=" + layoutItem + ")";
  }
}
