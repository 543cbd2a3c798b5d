/*
 * Holds one shared SwitchProvider built with the argument 13, created when the class loads.
 */
package unnamed;

public final class SwitchProviderHolder13 {
   public static final SwitchProvider instance = new SwitchProvider(13);
}
