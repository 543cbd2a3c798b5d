/*
 * Holds a shared default SwitchProvider built with the argument 4.
 */
package unnamed;

public final class ConsentConstants {
    public static final SwitchProvider DEFAULT_CONFIG = new SwitchProvider(4);
}
