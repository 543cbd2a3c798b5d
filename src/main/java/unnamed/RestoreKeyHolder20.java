/*
 * Holds one shared FlagKey built with index 20, created once at class load.
 */
package unnamed;

public final class RestoreKeyHolder20 {
  public static final FlagKey key20 = new FlagKey(20);
}
