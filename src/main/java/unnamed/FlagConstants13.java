/*
 * Holds one shared FlagKey, built with 13 when the class initializes.
 */
package unnamed;

public final class FlagConstants13 {
    public static final FlagKey key = new FlagKey(13);
}
