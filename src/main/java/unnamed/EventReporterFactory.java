package unnamed;

import android.content.Context;

/**
 * The object graph's factory of the event reporter that the app data helper reports to (its
 * AppDataLogEvent, event code 10), from the context.
 * guess: no file shows its log source; the app data events are the migrate app's own, so it logs to
 * ANDROID_MIGRATE as AndroidMigrateClearcutLogger does.
 */
public final class EventReporterFactory implements Provider<EventReporter> {
    private final javax.inject.Provider<?> contextProvider;

    public EventReporterFactory(javax.inject.Provider<?> dependency1) {
        this.contextProvider = dependency1;
    }

    @Override
    public EventReporter get() {
        return new EventReporter(new ClearcutLogger2((Context) contextProvider.get(), "ANDROID_MIGRATE", null));
    }
}
