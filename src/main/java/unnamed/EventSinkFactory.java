package unnamed;

/**
 * The object graph's factory of the event sink, from the context and three absent optionals. No
 * file shows what it builds, so get() throws IllegalStateException.
 */
public final class EventSinkFactory<T> implements Provider<T> {
    public EventSinkFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
