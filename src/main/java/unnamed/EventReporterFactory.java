package unnamed;

/**
 * The object graph's factory of the event reporter that the app data helper reports to, from the
 * context. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class EventReporterFactory implements Provider<EventReporter> {
    public EventReporterFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public EventReporter get() {
        throw new IllegalStateException("unknown binding");
    }
}
