package unnamed;

/**
 * Logs the app picker host's outcomes to Clearcut. The picker's counts travel with each outcome
 * event as a restore job result: the apps fetched (shown) and the apps chosen for restore.
 */
public final class AppPickerHostLogger {
  private final AndroidBackupClearcutLogger clearcutLogger;
  public final boolean isNonGmsRequest;
  public int fetchedAppCount;
  public int restoreAppCount;

  public AppPickerHostLogger(AndroidBackupClearcutLogger clearcutLogger, boolean isNonGmsRequest) {
    this.clearcutLogger = clearcutLogger;
    this.isNonGmsRequest = isNonGmsRequest;
  }

  /** Logs how the picker ended (5 nothing fetched, 6 nothing to restore, 7 fetch failed). */
  public final void logPickerEvent(int outcome) {
    logEvent(buildCountsEvent(), outcome);
  }

  /** Logs why the host left before showing the picker. */
  public final void logExitReason(int reason) {
    logEvent(buildCountsEvent(), reason);
  }

  public final void logEvent(BackupEvent2 event, int eventCode) {
    clearcutLogger.logEvent(event, eventCode);
  }

  private BackupEvent2 buildCountsEvent() {
    MessageBuilder eventBuilder = Preconditions.newBackupEventBuilder();
    qpn resultBuilder = RestoreJobResult.a.p();
    resultBuilder.s();
    RestoreJobResult result = (RestoreJobResult) resultBuilder.b;
    // Presence bits: 2 for d (shown), 4 for e (selected), 0x10 for g (non-GMS request).
    result.b |= 2 | 4 | 0x10;
    result.d = fetchedAppCount;
    result.e = restoreAppCount;
    result.g = isNonGmsRequest;
    eventBuilder.s();
    BackupEvent2 event = (BackupEvent2) eventBuilder.b;
    event.restoreJobResult = (RestoreJobResult) resultBuilder.p();
    // 0x40 marks restoreJobResult as present in the event.
    event.bitField1 |= 0x40;
    return (BackupEvent2) eventBuilder.p();
  }
}
