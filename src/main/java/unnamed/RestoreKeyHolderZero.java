/*
 * Holds one shared IndexedKey built with index 0, created once at class load.
 */
package unnamed;

public final class RestoreKeyHolderZero {
  public static final IndexedKey keyZero = new IndexedKey(0);
}
