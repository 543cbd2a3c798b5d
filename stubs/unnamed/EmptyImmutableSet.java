// Stand-in for com.google.common.collect.RegularImmutableSet's empty set, under the name the code gives
// it: the one empty ImmutableSet.
package unnamed;

import java.util.Collections;

public final class EmptyImmutableSet extends ImmutableSet<Object> {
  public static final EmptyImmutableSet INSTANCE = new EmptyImmutableSet();

  private EmptyImmutableSet() {
    super(Collections.emptySet());
  }
}
