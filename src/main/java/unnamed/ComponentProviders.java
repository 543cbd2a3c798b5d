/*
 * COMPONENT is case 1 of SwitchProvider, so each get builds a new TaskConfig.
 */
package unnamed;

public final class ComponentProviders {
   public static final SwitchProvider COMPONENT = new SwitchProvider(1);
}
