/*
 * Holds one shared FlagKey built with index 18, created once at class load.
 */
package unnamed;

public final class RestoreKeyHolder18 {
  public static final FlagKey key18 = new FlagKey(18);
}
