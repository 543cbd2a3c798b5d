// Stand-in for kotlin.collections.EmptySet (internal to the Kotlin stdlib, what emptySet() returns), under the
// name the code gives it: the one read-only empty set, read as INSTANCE, EMPTY or EMPTY_SET.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class EmptySetHolder extends AbstractSet {
  public static final EmptySetHolder INSTANCE = new EmptySetHolder();
  public static final EmptySetHolder EMPTY = INSTANCE;
  public static final EmptySetHolder EMPTY_SET = INSTANCE;

  private EmptySetHolder() {}

  @Override
  public Iterator iterator() {
    return Collections.emptyIterator();
  }

  @Override
  public int size() {
    return 0;
  }
}
