/*
 * Holds one shared FlagKey, built with 16 when the class initializes.
 */
package unnamed;

public final class FlagConstants16 {
    public static final FlagKey key = new FlagKey(16);
}
