// Stand-in for com.google.common.collect.RegularImmutableSet, under the name the code gives it: the
// shared empty ImmutableSet (GuavaImmutableSet).
package unnamed;

import java.util.Collections;

public final class RegularUriSet<E> extends GuavaImmutableSet<E> {
  public static final RegularUriSet EMPTY_URI_SET = new RegularUriSet<>();

  private RegularUriSet() {
    super(Collections.emptyList());
  }
}
