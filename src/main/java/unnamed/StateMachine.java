package unnamed;

public class StateMachine {

  /**
   * Clears the prefetched app details (FinishSetupCoroutine's last cleanup step). This class keeps
   * no app details yet, so there is nothing to drop and it returns at once.
   */
  // guess: awaitReady is the store's clear step, by the failure message its caller logs
  public Object awaitReady(kotlin.coroutines.Continuation continuation) {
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
