/*
 * Holds the resume state of a suspended BackupStepHandler.handleStep call and re-enters that
 * method with itself as the completion.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class BackupStepContinuation extends ContinuationImpl {
  final BackupStepHandler handler;

  Object result;

  int label;

  public BackupStepContinuation(BackupStepHandler handler, Continuation completion) {
    super(completion);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return handler.handleStep(this);
  }
}
