/*
 * Holds one shared FlagKey built with index 17, created once at class load.
 */
package unnamed;

public final class RestoreKeyHolder17 {
  public static final FlagKey key17 = new FlagKey(17);
}
