package unnamed;

/**
 * Factory in the proactive assistance activity graph (ProactiveAssistantComponent) over the activity
 * reference, five card providers, the main reference, tick and frame-queue bindings of the app graph and
 * the graph's flags; the id picks what it builds, a trailing array only the overload.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class CardServiceFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> activityRefProvider;
    private final javax.inject.Provider<?> cardProviderD;
    private final javax.inject.Provider<?> cardProviderE;
    private final javax.inject.Provider<?> cardProviderF;
    private final javax.inject.Provider<?> cardProviderG;
    private final javax.inject.Provider<?> cardProviderH;
    private final javax.inject.Provider<?> mainRef;
    private final javax.inject.Provider<?> tickProvider;
    private final javax.inject.Provider<?> frameQueue;
    private final javax.inject.Provider<?> flagsProvider;
    private final int id;

    public CardServiceFactory(javax.inject.Provider<?> activityRefProvider, javax.inject.Provider<?> cardProviderD, javax.inject.Provider<?> cardProviderE, javax.inject.Provider<?> cardProviderF, javax.inject.Provider<?> cardProviderG, javax.inject.Provider<?> cardProviderH, javax.inject.Provider<?> mainRef, javax.inject.Provider<?> tickProvider, javax.inject.Provider<?> frameQueue, javax.inject.Provider<?> flagsProvider, int id, byte[] overload) {
        this.activityRefProvider = activityRefProvider;
        this.cardProviderD = cardProviderD;
        this.cardProviderE = cardProviderE;
        this.cardProviderF = cardProviderF;
        this.cardProviderG = cardProviderG;
        this.cardProviderH = cardProviderH;
        this.mainRef = mainRef;
        this.tickProvider = tickProvider;
        this.frameQueue = frameQueue;
        this.flagsProvider = flagsProvider;
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
