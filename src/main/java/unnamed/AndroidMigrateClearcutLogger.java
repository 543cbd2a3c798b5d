/*
 * Builds one Clearcut logger for the "ANDROID_MIGRATE" source when constructed, and logEvent then
 * sends each migrate event through it with an event code. A flag read on every call chooses
 * between a plain event builder and one tied to the verifier made in the constructor. The choice,
 * the code and the event are logged at info level before the event is sent.
 */
package unnamed;

import android.content.Context;

/** Wrapper for logging to Clearcut. */
public final class AndroidMigrateClearcutLogger {
  private static final Logger3 LOGGER = Logger3
      .getLogger("com/google/android/apps/pixelmigrate/clearcut/AndroidMigrateClearcutLoggerImpl");

  private final ClearcutLogger2 clearcutLogger;
  private final LogVerifier verifierProvider;

  public AndroidMigrateClearcutLogger(Context context, WidgetFactory clearcutLoggerFactory) {
    ClearcutLogger2 logger = clearcutLoggerFactory.create(context, "ANDROID_MIGRATE", null);
    // logSource is set on the logger before the field is assigned, so every logEvent call uses a
    // logger that already has it.
    logger.logSource = 4;
    this.clearcutLogger = logger;
    this.verifierProvider = BlockingProvider.create(context, new ScreenProtocolVersion());
  }

  public final void logEvent(MigrateEvent androidMigrateEvent, int eventCode) {
    // The flag is read on each call rather than stored, so a change applies from the next event
    // on.
    boolean enableClearcutVer = DelphiFlagsProvider.isEnableClearcutLogVerifier();
    ((LogBuilder) LOGGER.atInfo().logSite(
            "com/google/android/apps/pixelmigrate" +
                "/clearcut/" +
                "AndroidMigrateClearcutLoggerImpl", "logEvent", 32,
            "AndroidMigrateClearcutLoggerImpl.kt"))
        .log("Logging to Clearcut enableClearcutLogVerifier: %s eventCode: %s, event: %s",
            enableClearcutVer, eventCode, androidMigrateEvent);
    LogEventBuilder builder =
        enableClearcutVer ? clearcutLogger.createWithVerifier(
            androidMigrateEvent, verifierProvider)
            : clearcutLogger.create(androidMigrateEvent);
    // The code goes onto the same builder that log() then sends, after the verifier choice is
    // made.
    builder.setEventCode(eventCode);
    builder.log();
  }
}
