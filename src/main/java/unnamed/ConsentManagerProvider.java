/*
 * Builds a BackupConsentManager from the clearcut logger's current value and the backend provider,
 * which is passed as a provider and not read here.
 */
package unnamed;

public final class ConsentManagerProvider implements Factory {
    private final Provider clearcutLoggerProvider;
    private final Provider backendProvider;

    public ConsentManagerProvider(
            Provider clearcutLoggerProvider,
            Provider backendProvider) {
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final BackupConsentManager get() {
        // Each get creates a new manager; the logger provider is asked again each time.
        AndroidBackupClearcutLogger clearcutLogger = (AndroidBackupClearcutLogger) clearcutLoggerProvider.get();
        Provider backend = backendProvider;
        return new BackupConsentManager(clearcutLogger, backend);
    }

    /** The same value under the provider's other name (its factories read a()). */
    @Override
    public final BackupConsentManager a() {
        return get();
    }
}
