/*
 * Holds one shared IndexedKey built with 5 when the class initializes.
 */
package unnamed;

public final class FiveLimitHolder {
   public static final IndexedKey KEY = new IndexedKey(5);
}
