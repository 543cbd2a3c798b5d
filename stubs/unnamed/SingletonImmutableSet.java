// Stand-in for com.google.common.collect.SingletonImmutableSet, under the name the code gives it: an
// ImmutableSet that holds one element.
package unnamed;

import java.util.Collections;

public final class SingletonImmutableSet<E> extends GuavaImmutableSet<E> {
  public SingletonImmutableSet(E element) {
    super(Collections.singletonList(element));
  }
}
