package unnamed;

/**
 * Holds one shared IndexedCallback instance, created with the value 13, as a constant.
 */
public final class DefaultsHolder2 {
  public static final IndexedCallback DEFAULT = new IndexedCallback(13);
}
