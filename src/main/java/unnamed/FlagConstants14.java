/*
 * Holds one shared FlagKey, built with 14 when the class initializes.
 */
package unnamed;

public final class FlagConstants14 {
    public static final FlagKey key = new FlagKey(14);
}
