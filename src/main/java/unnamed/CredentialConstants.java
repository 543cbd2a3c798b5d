/*
 * Exposes one shared SwitchProvider, built with the argument 19, as CONFIG.
 */
package unnamed;

public final class CredentialConstants {
   public static final SwitchProvider CONFIG = new SwitchProvider(19);
}
