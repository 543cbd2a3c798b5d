// Stand-in for com.google.common.collect.ImmutableMap.of(), under a name the code gives it: the empty map.
package unnamed;

public final class EmptyFrozenMap {
  public static final ImmutableMap EMPTY = ImmutableMap.of();

  private EmptyFrozenMap() {}
}
