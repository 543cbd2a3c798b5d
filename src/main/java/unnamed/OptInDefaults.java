/*
 * Holds a shared ConstantProvider built with argument 6 as DEFAULT_INSTANCE.
 */
package unnamed;

public final class OptInDefaults {
    public static final ConstantProvider DEFAULT_INSTANCE = new ConstantProvider(6);
}
