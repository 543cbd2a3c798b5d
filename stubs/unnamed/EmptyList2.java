// Stand-in for kotlin.collections.EmptyList (internal to the Kotlin stdlib, what emptyList() returns), under the
// name the code gives it: the one read-only empty list, read as INSTANCE or EMPTY.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList2 {
  public static final List INSTANCE = Collections.emptyList();
  public static final List EMPTY = INSTANCE;

  private EmptyList2() {}
}
