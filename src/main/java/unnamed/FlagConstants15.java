/*
 * Holds one shared FlagKey, built with 15 when the class initializes.
 */
package unnamed;

public final class FlagConstants15 {
    public static final FlagKey key = new FlagKey(15);
}
