/*
 * Holds one shared FlagKey built with index 19, created once at class load.
 */
package unnamed;

public final class RestoreKeyHolder19 {
  public static final FlagKey key19 = new FlagKey(19);
}
