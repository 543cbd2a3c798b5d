package unnamed;

/**
 * Factory of ActivityComponent2's handler over an executor handle; the id picks what it builds, a
 * trailing argument only the overload. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class ThreadLauncher<T> implements Provider<T> {
    private final Object executorHandle;
    private final int id;

    public ThreadLauncher(Object executorHandle, int id, Object overload) {
        this.executorHandle = executorHandle;
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown id");
    }
}
