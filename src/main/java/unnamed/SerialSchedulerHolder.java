/*
 * Holds one shared SwitchProvider instance, built with argument 12.
 */
package unnamed;

public final class SerialSchedulerHolder {
    public static final SwitchProvider INSTANCE = new SwitchProvider(12);
}
