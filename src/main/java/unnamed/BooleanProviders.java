/*
 * TRUE is case 0 of SwitchProvider, so its get returns Boolean.TRUE.
 */
package unnamed;

public final class BooleanProviders {
   public static final SwitchProvider TRUE = new SwitchProvider(0);
}
