package unnamed;

public class StateMachine {

  // guess: the switch of the backup-documents prefetch (GetBackupDocumentsPrecalcStep reads isEnabled);
  // no file names its key: invented, off by default
  private static final Flag<Boolean> GET_BACKUP_DOCUMENTS_ENABLED = new Flag<>("get_backup_documents_precalculation_enabled", false);

  /** Where the backup-documents prefetch stands (not started, started, finished). */
  private volatile StartState state = StartState.NOT_STARTED;

  /** Whether the backup-documents prefetch runs. */
  public final boolean isEnabled() {
    return GET_BACKUP_DOCUMENTS_ENABLED.getValue();
  }

  /** Records where the prefetch stands; returns at once. */
  // guess: written from GetBackupDocumentsPrecalcStep, which calls it as a suspending step with STARTED and FINISHED
  public final Object setState(StartState state, kotlin.coroutines.Continuation continuation) {
    this.state = state;
    return kotlin.Unit.INSTANCE;
  }

  /** The app details that GetBackupDocumentsPrecalculationTask prefetched, by setup session id. */
  private final java.util.Map<Long, java.util.List> appDetailsBySession = new java.util.concurrent.ConcurrentHashMap<>();

  /**
   * Keeps the prefetched app details of every account (AssociatedAppDetails) for one setup session.
   */
  // guess: written from GetBackupDocumentsPrecalculationTask, which stores its list under the SUW session id
  public final void storeAppDetails(long sessionId, java.util.List details) {
    appDetailsBySession.put(sessionId, details);
  }

  /** The prefetched app details (AssociatedAppDetails) of one setup session, or null when none were stored for it. */
  public final java.util.List appDetailsFor(long sessionId) {
    return appDetailsBySession.get(sessionId);
  }

  /**
   * Clears the prefetched app details (FinishSetupCoroutine's last cleanup step) and returns at once.
   */
  // guess: awaitReady is the store's clear step, by the failure message its caller logs
  public Object awaitReady(kotlin.coroutines.Continuation continuation) {
    appDetailsBySession.clear();
    return kotlin.Unit.INSTANCE;
  }

  /** The step-finish call that its resume frame ContinuationF calls again with itself. */
  // guess: the step's body (the code that creates ContinuationF) is not in this code
  public Object stepFinish(kotlin.coroutines.Continuation continuation) {
    throw new UnsupportedOperationException("StateMachine.stepFinish is not in this code");
  }

  // guess: the steps below are the owner methods that their resume frames (ContinuationD: stepProcess,
  // ContinuationE: stepTimed, ContinuationG: stepReset, ContinuationH: stepRelease) call again with
  // themselves; the code that creates those frames is not in this code
  public Object stepProcess(kotlin.coroutines.Continuation continuation) {
    throw notInCode("stepProcess");
  }

  public Object stepTimed(long timestamp, Object value, kotlin.coroutines.Continuation continuation) {
    throw notInCode("stepTimed");
  }

  public Object stepReset(long timestamp, Object value, kotlin.coroutines.Continuation continuation) {
    throw notInCode("stepReset");
  }

  public Object stepRelease(Object value, kotlin.coroutines.Continuation continuation) {
    throw notInCode("stepRelease");
  }

  // guess: ContinuationC's step, like the ones above; its body is not in this code
  public Object stepCollect(kotlin.coroutines.Continuation continuation) {
    throw notInCode("stepCollect");
  }

  private static UnsupportedOperationException notInCode(String step) {
    return new UnsupportedOperationException("StateMachine." + step + " is not in this code");
  }
}
