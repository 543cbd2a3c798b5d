// Stand-in for com.google.common.collect.RegularImmutableMap, under the name the code gives it: its EMPTY,
// the empty ImmutableMap.
package unnamed;

public final class RegularFrozenMap {
  public static final ImmutableMap EMPTY = EmptyFrozenMap.EMPTY;

  private RegularFrozenMap() {}
}
