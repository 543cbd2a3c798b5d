// Stand-in for com.google.common.collect.ImmutableSet, under another name the code gives it: the type that
// ImmutableSet (the fuller copy) extends; q makes the set of one element.
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableSetBase<E> extends AbstractSet<E> {
  public static <E> ImmutableSet<E> q(E element) {
    return ImmutableSet.of(element);
  }
}
