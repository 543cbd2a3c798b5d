/*
 * Keeps day entries whose bit is set in the mask. For mask 5, keys 1 and 4 pass and all others
 * fail.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/** Filters days. */
public final class DayMaskFilter implements Predicate<Map.Entry<Integer, String>> {

  public final int mask;

  public DayMaskFilter(int mask) {
    this.mask = mask;
  }

  @Override
  public boolean test(Map.Entry<Integer, String> element) {
    return (element.getKey() & mask) > 0;
  }
}
