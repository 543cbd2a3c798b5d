/*
 * Holds one shared IndexedKey built with 9 when the class initializes.
 */
package unnamed;

public final class NineLimitHolder {
   public static final IndexedKey KEY = new IndexedKey(9);
}
