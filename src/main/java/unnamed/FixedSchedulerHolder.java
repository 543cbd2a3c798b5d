/*
 * Holds one shared SwitchProvider instance, built with argument 11.
 */
package unnamed;

public final class FixedSchedulerHolder {
    public static final SwitchProvider INSTANCE = new SwitchProvider(11);
}
