/*
 * Holds one shared IndexedKey built with 6 when the class initializes.
 */
package unnamed;

public final class SixLimitHolder {
   public static final IndexedKey KEY = new IndexedKey(6);
}
