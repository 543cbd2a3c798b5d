/*
 * Holds the suspended state of FinishRestorePrecalculationTask.calculate: invokeSuspend stores the
 * resumed value, sets label's sign bit to mark a resumption, and calls calculate again with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FinishSetupContinuation extends ContinuationImpl {
  final FinishRestorePrecalculationTask outer;
  int label;
  Object result;

  public FinishSetupContinuation(FinishRestorePrecalculationTask outer, Continuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return outer.calculate(this);
  }

}
