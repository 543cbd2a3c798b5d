/*
 * Holds one shared IndexedKey built with 10 when the class initializes.
 */
package unnamed;

public final class TenLimitHolder {
   public static final IndexedKey KEY = new IndexedKey(10);
}
