/*
 * Exposes one shared default SwitchProvider, built with argument 15.
 */
package unnamed;

public final class DefaultRetryPolicy {
    public static final SwitchProvider DEFAULT_POLICY = new SwitchProvider(15);
}
