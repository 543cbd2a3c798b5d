package unnamed;

/**
 * Factories of two dependencies in the activity-level graphs of ProactiveAssistantComponent (ids 13, 14, 15) (R8 merged them into one
 * class, told apart by id; a trailing null argument only picks the overload). Those components
 * keep them under raw provider types and no file shows what any id builds, so get() throws
 * IllegalStateException("unknown id").
 */
public final class ProviderMerger<T> implements Provider<T> {
    private final javax.inject.Provider<?> first;
    private final javax.inject.Provider<?> second;
    private final int id;

    public ProviderMerger(javax.inject.Provider<?> first, javax.inject.Provider<?> second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    public ProviderMerger(javax.inject.Provider<?> first, javax.inject.Provider<?> second, int id, Object overload) {
        this(first, second, id);
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown id");
    }
}
