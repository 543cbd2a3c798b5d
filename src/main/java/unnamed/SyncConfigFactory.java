/*
 * Creates a new CalendarRestorer on every get call from fifteen injected providers: context, two
 * coroutine scopes, consent manager, migration config, calendar API writer, event logger, seven
 * boolean values and one long. Twelve providers are cast to concrete factory or resolver classes
 * and the other three have only their get results cast, so a miswired provider fails with
 * ClassCastException inside get. Values go to CalendarRestorer by position, so adding or moving a
 * provider means changing the field, the read and the constructor argument together.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class SyncConfigFactory implements Provider {
   private final Provider2 contextProvider;
   private final Provider2 accountProvider;
   private final Provider2 consentManagerProvider;
   private final Provider2 migrationConfigProvider;
   private final Provider2 calendarWriterProvider;
   private final Provider2 scopeProvider;
   private final Provider2 eventLoggerProvider;
   /**
    * Read through RestoreFlagResolver.evaluateFlag, while booleanProvider2 to booleanProvider6 use
    * RestoreToggleResolver.evaluateToggle.
    */
   private final Provider2 booleanProvider1;
   private final Provider2 booleanProvider2;
   private final Provider2 booleanProvider3;
   private final Provider2 booleanProvider4;
   private final Provider2 booleanProvider5;
   /**
    * Passed to CalendarRestorer between the fourth toggle and the fifth.
    */
   private final Provider2 longProvider;
   private final Provider2 booleanProvider6;
   /**
    * Resolved with BooleanFlagResolver.resolve and passed last.
    */
   private final Provider2 flagProvider;

   public SyncConfigFactory(Provider2 contextProvider, Provider2 accountProvider, Provider2 consentManagerProvider, Provider2 migrationConfigProvider, Provider2 calendarWriterProvider, Provider2 scopeProvider, Provider2 eventLoggerProvider, Provider2 booleanProvider1, Provider2 booleanProvider2, Provider2 booleanProvider3, Provider2 booleanProvider4, Provider2 booleanProvider5, Provider2 longProvider, Provider2 booleanProvider6, Provider2 flagProvider) {
      this.contextProvider = contextProvider;
      this.accountProvider = accountProvider;
      this.consentManagerProvider = consentManagerProvider;
      this.migrationConfigProvider = migrationConfigProvider;
      this.calendarWriterProvider = calendarWriterProvider;
      this.scopeProvider = scopeProvider;
      this.eventLoggerProvider = eventLoggerProvider;
      this.booleanProvider1 = booleanProvider1;
      this.booleanProvider2 = booleanProvider2;
      this.booleanProvider3 = booleanProvider3;
      this.booleanProvider4 = booleanProvider4;
      this.booleanProvider5 = booleanProvider5;
      this.longProvider = longProvider;
      this.booleanProvider6 = booleanProvider6;
      this.flagProvider = flagProvider;
   }

   @Override
   public final CalendarRestorer get() {
      Context context = ((ContextProvider)this.contextProvider).get();
      // Only the result is cast here, so any Provider2 whose get returns a CoroutineScope works.
      CoroutineScope accountScope = (CoroutineScope)this.accountProvider.get();
      BackupConsentManager consentManager = ((BackupConsentManagerFactory)this.consentManagerProvider).get();
      OsMigrationConfig migrationConfig = ((ExporterProvider2)this.migrationConfigProvider).get();
      GoogleCalendarApiWriterImpl calendarWriter = ((GoogleCalendarApiWriterProvider)this.calendarWriterProvider).get();
      CoroutineScope scope = (CoroutineScope)this.scopeProvider.get();
      EventLogger3 eventLogger = (EventLogger3)this.eventLoggerProvider.get();
      // Flag values are read once per get and handed over as primitives, so a built
      // CalendarRestorer keeps the values it was given.
      boolean flag1 = ((RestoreFlagResolver)this.booleanProvider1).evaluateFlag();
      boolean toggle1 = ((RestoreToggleResolver)this.booleanProvider2).evaluateToggle();
      boolean toggle2 = ((RestoreToggleResolver)this.booleanProvider3).evaluateToggle();
      boolean toggle3 = ((RestoreToggleResolver)this.booleanProvider4).evaluateToggle();
      boolean toggle4 = ((RestoreToggleResolver)this.booleanProvider5).evaluateToggle();
      long longValue = ((RestoreLongResolver)this.longProvider).evaluateLong();
      boolean toggle5 = ((RestoreToggleResolver)this.booleanProvider6).evaluateToggle();
      boolean flag2 = ((BooleanFlagResolver)this.flagProvider).resolve();
      return new CalendarRestorer(context, accountScope, consentManager, migrationConfig, calendarWriter, scope, eventLogger, flag1, toggle1, toggle2, toggle3, toggle4, longValue, toggle5, flag2);
   }
}
