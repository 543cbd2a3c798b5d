package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over the activity reference and
 * four card providers of the app graph; the id picks what it builds, a trailing array only the overload.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class FeatureSetProvider<T> implements Provider<T> {
    private final javax.inject.Provider<?> activityRefProvider;
    private final javax.inject.Provider<?> cardProviderA;
    private final javax.inject.Provider<?> executorProvider;
    private final javax.inject.Provider<?> cardProviderB;
    private final javax.inject.Provider<?> cardProviderC;
    private final int id;

    public FeatureSetProvider(javax.inject.Provider<?> activityRefProvider, javax.inject.Provider<?> cardProviderA, javax.inject.Provider<?> executorProvider, javax.inject.Provider<?> cardProviderB, javax.inject.Provider<?> cardProviderC, int id, int[] overload) {
        this.activityRefProvider = activityRefProvider;
        this.cardProviderA = cardProviderA;
        this.executorProvider = executorProvider;
        this.cardProviderB = cardProviderB;
        this.cardProviderC = cardProviderC;
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
