// Stand-in for the empty com.google.common.collect.ImmutableList, under the name the code gives it.
package unnamed;

public final class EmptyFrozenList {
  public static final ImmutableList INSTANCE = ImmutableList.of();

  private EmptyFrozenList() {}
}
