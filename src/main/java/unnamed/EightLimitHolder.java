/*
 * Holds one shared IndexedKey built with 8 when the class initializes.
 */
package unnamed;

public final class EightLimitHolder {
   public static final IndexedKey KEY = new IndexedKey(8);
}
