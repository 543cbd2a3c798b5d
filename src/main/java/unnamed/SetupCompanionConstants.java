/*
 * Holds one shared SwitchProvider, built with argument 9, as CONFIG.
 */
package unnamed;

public final class SetupCompanionConstants {

  public static final SwitchProvider CONFIG = new SwitchProvider(9);
}
