/*
 * Holds a shared ConstantSupplier of kind 0, which yields the worker class name string.
 */
package unnamed;

public final class ClearcutSupplierHolder {
    public static final ConstantSupplier clientSupplier = new ConstantSupplier(0);
}
