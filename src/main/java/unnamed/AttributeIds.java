package unnamed;

/**
 * Attribute resource IDs.
 */
public final class AttributeIds {

  public static final int[] ATTR_IDS_ONE = { 16843014 };

  public static final int[] ATTR_IDS_TWO = { 2130970297, 2130970311 };

  /** What a compound button item reads: 0 is whether it starts checked. */
  public static final int[] COMPOUND_BUTTON_ITEM = { android.R.attr.checked };
}
