/*
 * Holds a shared ConstantSupplier of kind 1, which yields a WorkerClassKey for the restored-apps
 * worker class.
 */
package unnamed;

public final class LogSourceSupplierHolder {
    public static final ConstantSupplier source = new ConstantSupplier(1);
}
