/*
 * Exposes one shared ConstantSupplier, built with the value 3, as a static constant.
 */
package unnamed;

public final class DefaultLimits {
    public static final ConstantSupplier sharedLimit = new ConstantSupplier(3);
}
