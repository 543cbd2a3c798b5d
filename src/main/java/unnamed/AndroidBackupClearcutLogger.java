package unnamed;

import android.content.Context;

/**
 * Wrapper for logging to Clearcut.
 */
public final class AndroidBackupClearcutLogger {
  private static final Logger3 LOGGER = Logger3.getLogger("com/google/android/apps/pixelmigrate/clearcut/AndroidBackupClearcutLoggerImpl");

  private final ClearcutLogger2 clearcutLogger;
  private final LogVerifier verifierProvider;

  public AndroidBackupClearcutLogger(Context context, WidgetFactory clearcutLoggerFactory) {
    clearcutLogger = clearcutLoggerFactory.create(context, "ANDROID_BACKUP", null);
    this.verifierProvider = BlockingProvider.create(context, new VerifierSupplier());
  }

  public final void logEvent(BackupEvent2 androidBackupEvent, int eventCode) {
    boolean enableClearcutVer = DelphiFlagsProvider.isEnableClearcutLogVerifier();
    ((LogBuilder) LOGGER.atInfo()
      .logSite("com/google/android/apps/pixelmigrate/clearcut/AndroidBackupClearcutLoggerImpl", "logEvent", 30, "AndroidBackupClearcutLoggerImpl.kt"))
      .log("Logging to Clearcut enableClearcutLogVerifier: %s" +
        " eventCode: %s", enableClearcutVer, eventCode);
    LogEventBuilder builder = enableClearcutVer
      ? clearcutLogger.createWithVerifier(androidBackupEvent, verifierProvider)
      : clearcutLogger.create(androidBackupEvent);
    builder.setEventCode(eventCode);
    builder.log();
  }

  /** Logs a setting event (name, value, time), as the onboarding screens send theirs. */
  // guess: the one-argument overload logs the message as it is, with no event code
  public final void logEvent(AppBackupSetting setting) {
    clearcutLogger.create(setting).log();
  }
}
