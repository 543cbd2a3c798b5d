// Stand-in for IntentSanitizer's flag filter (shrunk; named by its caller): allows the intent flags in its mask.
package unnamed;

import java.util.function.Predicate;

public final class IntentFlag implements Predicate<Integer> {
  private final int mask;

  public IntentFlag(int mask) {
    this.mask = mask;
  }

  @Override
  public boolean test(Integer flag) {
    return (flag & mask) != 0;
  }
}
