package unnamed;

/**
 * The object graph's factory of an activity component's controller, from fifteen providers (R8
 * merged such factories; the id picks one). No file shows what it builds, so get() throws
 * IllegalStateException.
 */
public final class ActivityPeerFactory<T> implements Provider<T> {
    public ActivityPeerFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, javax.inject.Provider<?> dependency8, javax.inject.Provider<?> dependency9, javax.inject.Provider<?> dependency10, javax.inject.Provider<?> dependency11, javax.inject.Provider<?> dependency12, javax.inject.Provider<?> dependency13, javax.inject.Provider<?> dependency14, javax.inject.Provider<?> dependency15, int id) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
