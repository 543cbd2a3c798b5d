/*
 * Keeps the result and label between suspensions of the controller's onImportCompletedAndAllowed
 * call and re-enters that call on resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResumableCall extends ContinuationImpl {
  Object result;
  int label;
  final ImportControllerImpl controller;


  public ResumableCall(ImportControllerImpl c, Continuation cc) {
    super(cc);
    this.controller = c;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    result = object;
    // Setting the sign bit tells the callee it is being resumed, not called fresh.
    this.label |= Integer.MIN_VALUE;
    return controller.onImportCompletedAndAllowed(this);
  }
}
