/*
 * Creates a new CalendarsImporter on every get call from four injected providers: consent manager,
 * migration config, calendar API writer and event logger. The first three providers are cast to
 * concrete factory classes and the fourth's result to ApiClient, so a miswired provider fails with
 * ClassCastException inside get.
 */
package unnamed;

public final class CalendarsImporterFactory implements Provider {
   private final Provider2 consentManagerProvider;
   private final Provider2 migrationConfigProvider;
   private final Provider2 calendarWriterProvider;
   private final Provider2 eventLoggerProvider;

   public CalendarsImporterFactory(Provider2 consentManagerProvider, Provider2 migrationConfigProvider, Provider2 calendarWriterProvider, Provider2 eventLoggerProvider) {
      this.consentManagerProvider = consentManagerProvider;
      this.migrationConfigProvider = migrationConfigProvider;
      this.calendarWriterProvider = calendarWriterProvider;
      this.eventLoggerProvider = eventLoggerProvider;
   }

   @Override
   public final CalendarsImporter get() {
      BackupConsentManager consentManager = ((BackupConsentManagerFactory)this.consentManagerProvider).get();
      OsMigrationConfig migrationConfig = ((ExporterProvider2)this.migrationConfigProvider).get();
      GoogleCalendarApiWriterImpl calendarWriter = ((GoogleCalendarApiWriterProvider)this.calendarWriterProvider).get();
      ApiClient eventLogger = (ApiClient)this.eventLoggerProvider.get();
      // Argument order must match the CalendarsImporter constructor.
      return new CalendarsImporter(consentManager, migrationConfig, calendarWriter, eventLogger);
   }
}
