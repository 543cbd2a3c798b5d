/*
 * Exposes one shared default SwitchProvider, built with argument 16.
 */
package unnamed;

public final class DefaultBackoffPolicy {
    public static final SwitchProvider DEFAULT_POLICY = new SwitchProvider(16);
}
