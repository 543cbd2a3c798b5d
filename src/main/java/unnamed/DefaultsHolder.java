/*
 * Holds one shared SwitchProvider, built with the argument 10 when the class loads.
 */
package unnamed;

public final class DefaultsHolder {
    public static final SwitchProvider sharedCache = new SwitchProvider(10);
}
