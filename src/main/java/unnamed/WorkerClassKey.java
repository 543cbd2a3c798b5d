package unnamed;

/**
 * The key under which a worker stands in the app's worker map: the worker's class name
 * (ConstantSupplier kind 1, the restored-apps logging worker). Keys of the same name are equal.
 */
public final class WorkerClassKey {
    public final String className;

    public WorkerClassKey(String className) {
        this.className = className;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkerClassKey && this.className.equals(((WorkerClassKey) other).className);
    }

    @Override
    public int hashCode() {
        return this.className.hashCode();
    }

    @Override
    public String toString() {
        return "WorkerClassKey(" + this.className + ")";
    }
}
