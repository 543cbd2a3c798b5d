package unnamed;

@Deprecated
public final class CodeMapper {
  /** Codes 1 to 4 are returned unchanged; any other code maps to 0. */
  public static int normalizeCode(int code) {
    // Negative numbers and 0 also reach the default, so for example 7 and -1 both give 0.
    switch (code) {
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 3;
      case 4:
        return 4;
      default:
        return 0;
    }
  }
}
