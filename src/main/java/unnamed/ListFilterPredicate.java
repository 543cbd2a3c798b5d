package unnamed;

import java.util.List;
import java.util.function.Predicate;

/**
 * Keeps a mapped package name only when it is not empty (an app with no Android match) and not
 * already in the given list (kind 1, the iOS launcher's desktop pages after the hotseat).
 */
public final class ListFilterPredicate implements Predicate<String> {
  private final List<String> excluded;
  private final int kind;

  public ListFilterPredicate(List<String> excluded, int kind) {
    this.excluded = excluded;
    this.kind = kind;
  }

  @Override
  public boolean test(String packageName) {
    return !packageName.isEmpty() && !excluded.contains(packageName);
  }
}
