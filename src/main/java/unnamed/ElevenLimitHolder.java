/*
 * Holds one shared IndexedKey built with 11 when the class initializes.
 */
package unnamed;

public final class ElevenLimitHolder {
   public static final IndexedKey KEY = new IndexedKey(11);
}
