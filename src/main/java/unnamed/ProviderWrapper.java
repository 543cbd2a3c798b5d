package unnamed;

/**
 * Factories of the activity graphs told apart by id (ActivityComponent2's progress tracker, id 20,
 * over the account and page bindings and the executor; its HeadStart state, id 15). No file shows what an id builds, so get()
 * throws IllegalStateException. memoize wraps a provider so it is asked once (ModuleRegistry).
 */
public final class ProviderWrapper<T> implements Provider<T> {
    private final javax.inject.Provider<?> first;
    private final javax.inject.Provider<?> second;
    private final javax.inject.Provider<?> third;
    private final int id;

    public ProviderWrapper(javax.inject.Provider<?> first, int id) {
        this(first, null, null, id);
    }

    public ProviderWrapper(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    /**
     * Id 15 of ActivityComponent2: the activity's HeadStart state, over the executor, cache, state,
     * empty-optional and progress-tracker bindings; the trailing array only picks the overload.
     */
    public ProviderWrapper(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, javax.inject.Provider<?> fourth, javax.inject.Provider<?> fifth, int id, short[][][] overload) {
        this(first, second, third, id); // guess: the fourth and fifth bindings are not kept, as nothing shows what id 15 builds from them
    }

    public static <T> Provider<T> memoize(AppScope<T> provider) {
        return DoubleCheck.c(provider);
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown id");
    }
}
