/*
 * Supplies a ListeningScheduledExecutorService built by CollectionUtils.create from the first
 * provider and the Optional2 held in the second provider. get() always goes through
 * createExecutor(), and each value of kind leads to the same steps there.
 */
package unnamed;

public final class DelegatingProvider implements InstanceProvider {
    private final int kind;
    private final Provider2 first;
    private final Provider2 second;

    public DelegatingProvider(Provider2 first, Provider2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int i = kind;
        // Every kind, including values other than 0 and 1, returns createExecutor().
        return i != 0 ? i != 1 ? createExecutor() : createExecutor() : createExecutor();
    }

    // guess: the first commit's SchedulingExecutor is Guava's ListeningScheduledExecutorService (ListeningScheduledExecutorService)
    public final ListeningScheduledExecutorService createExecutor() {
        int i = kind;
        ListeningScheduledExecutorService executor;
        if (i != 0) {
            Provider2 second = this.second;
            if (i != 1) {
                // Second must be a SingletonProviders whose value is an Optional2, or this cast
                // fails with ClassCastException.
                Optional2 optional = (Optional2) ((SingletonProviders) second).value;
                executor = CollectionUtils.create(this.first, optional);
                // Throws NullPointerException if create returned null, so this method never
                // returns null.
                executor.getClass();
            } else {
                Optional2 optional = (Optional2) ((SingletonProviders) second).value;
                executor = CollectionUtils.create(this.first, optional);
                executor.getClass();
            }
        } else {
            Optional2 optional = (Optional2) ((SingletonProviders) this.second).value;
            executor = CollectionUtils.create(this.first, optional);
            executor.getClass();
        }
        return executor;
    }
}
