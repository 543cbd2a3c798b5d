/*
 * Builds a new CalendarMigrator on every get() by pulling each dependency from its injected
 * provider. Each provider is cast to a concrete provider type, so wiring in any other Provider2
 * makes get() throw ClassCastException. The long and boolean settings are evaluated again on each
 * call. The initializer provider is asked for a value that is dropped before the migrator is
 * built.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class CalendarMigratorFactory implements Provider {
    private final Provider2 accountProvider;
    private final Provider2 osMigrationConfigProvider;
    private final Provider2 calendarWriterProvider;
    private final Provider2 driveWriterProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 longProvider;
    private final Provider2 booleanProvider;
    private final Provider2 eventLoggerProvider;
    private final Provider2 initializerProvider;
    private final Provider2 stateProvider;
    private final Provider2 configProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public CalendarMigratorFactory(final Provider2 accountProvider, final Provider2 osMigrationConfigProvider, final Provider2 calendarWriterProvider, final Provider2 driveWriterProvider, final Provider2 dispatcherProvider, final Provider2 longProvider, final Provider2 booleanProvider, final Provider2 eventLoggerProvider, final Provider2 initializerProvider, final Provider2 stateProvider, final Provider2 configProvider) {
        this.accountProvider = accountProvider;
        this.osMigrationConfigProvider = osMigrationConfigProvider;
        this.calendarWriterProvider = calendarWriterProvider;
        this.driveWriterProvider = driveWriterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.longProvider = longProvider;
        this.booleanProvider = booleanProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.initializerProvider = initializerProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final CalendarMigrator get() {
        final BackupConsentManager create = ((BackupConsentManagerProvider) this.accountProvider).get();
        final OsMigrationConfig osMigrationConfig = ((ExporterProvider2) this.osMigrationConfigProvider).get();
        final GoogleCalendarApiWriterImpl calendarWriter = ((GoogleCalendarApiWriterProvider) this.calendarWriterProvider).get();
        final GoogleDriveApiWriterImpl driveWriter = ((DriveRepositoryProvider) this.driveWriterProvider).get();
        final CoroutineContext coroutineContextHolder = (CoroutineContext) this.dispatcherProvider.get();
        // Resolved at each get(), so each migrator keeps the values that held when it was built.
        final long evaluateLong = ((RestoreLongResolver) this.longProvider).evaluateLong();
        final boolean evaluateToggle = ((RestoreToggleResolver) this.booleanProvider).evaluateToggle();
        final ApiClient eventLogger3 = (ApiClient) this.eventLoggerProvider.get();
        final InitializerProvider initializerProvider = (InitializerProvider) this.initializerProvider;
        // The returned value is discarded, but the call still runs before the state and notifier
        // providers are queried.
        initializerProvider.get();
        // The state and notifier dependencies are resolved here, after the initializer call, in
        // argument order.
        return new CalendarMigrator(create, osMigrationConfig, calendarWriter, driveWriter, coroutineContextHolder, evaluateLong, evaluateToggle, eventLogger3, ((BackupConsentManagerRepositoryProvider) this.stateProvider).get(), (ImportNotifier) this.configProvider.get());
    }
}
