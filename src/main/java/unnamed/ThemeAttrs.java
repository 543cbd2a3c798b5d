package unnamed;

/**
 * Static references to application theme attributes.
 */
public final class ThemeAttrs {
  /**
   * Kept in ascending order; a TypedArray obtained with this array returns values at matching
   * indexes.
   */
  public static final int[] themeAttrs = new int[] {
      2130968648,
      2130969119,
      2130969120,
      2130969173,
      2130969182,
      2130969445,
      2130969848,
      2130969916,
      2130970129
  };
}
