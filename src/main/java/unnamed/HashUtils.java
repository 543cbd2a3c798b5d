package unnamed;

import java.util.Objects;

/** The helpers of {@link HashUtil} under the name that some callers use, and a few more. */
public class HashUtils extends HashUtil {
  protected HashUtils() {}

  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
