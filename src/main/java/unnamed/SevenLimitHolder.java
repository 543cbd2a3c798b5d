/*
 * Holds one shared IndexedKey built with 7 when the class initializes.
 */
package unnamed;

public final class SevenLimitHolder {
   public static final IndexedKey KEY = new IndexedKey(7);
}
