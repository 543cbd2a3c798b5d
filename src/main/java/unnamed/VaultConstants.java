/*
 * Holds one shared ErrorStateHolder, built with argument 20 when the class loads.
 */
package unnamed;

public final class VaultConstants {
    public static final ErrorStateHolder limiter = new ErrorStateHolder(20);
}
