/*
 * Wraps a single layout item for a location that has no screen index and exposes it through
 * LayoutItemProvider; equality and hashing depend only on that item.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Hotseat implements LayoutItemProvider {

  public final Preview layoutItem;

  public Hotseat(Preview layoutItem) {
    this.layoutItem = layoutItem;
  }

  @Override
  public final Preview getLayoutItem() {
    return layoutItem;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Hotseat)) return false;
    Hotseat that = (Hotseat) other;
    if (!Intrinsics.areEqual(layoutItem, that.layoutItem)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Requires a non-null layoutItem, since its hashCode is taken directly.
    return layoutItem.hashCode();
  }

  @Override
  public final String toString() {
    return "Hotseat(layoutItem=" + layoutItem + ")";
  }
}
