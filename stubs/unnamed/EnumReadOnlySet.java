// Stand-in for com.google.common.collect.ImmutableEnumSet, under the name the code gives it: asImmutable
// (wrap) turns an EnumSet into an ImmutableSet of the same elements, in the enum's order.
package unnamed;

import java.util.EnumSet;

public final class EnumReadOnlySet {
  private EnumReadOnlySet() {}

  public static <E extends Enum<E>> ImmutableSet<E> wrap(EnumSet<E> set) {
    return ImmutableSet.copyOf(set);
  }
}
