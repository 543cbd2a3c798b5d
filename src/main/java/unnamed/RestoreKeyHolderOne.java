/*
 * Holds one shared IndexedKey built with index 1, created once at class load.
 */
package unnamed;

public final class RestoreKeyHolderOne {
  public static final IndexedKey keyOne = new IndexedKey(1);
}
