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
}
