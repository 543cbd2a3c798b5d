package unnamed;

import java.util.Objects;

/** Equality of two values, either of which may be null. */
public final class LangUtils {
  private LangUtils() {}

  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
  /** The indices of a sequence of the given size. */
  public static kotlin.ranges.IntRange indices(int size) {
    return kotlin.ranges.RangesKt.until(0, size);
  }
}
