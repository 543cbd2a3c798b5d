/*
 * Holds the suspended state of ContactsRestoreSession.flushUpdates, storing the value it resumes
 * with in result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResultContinuation4 extends ContinuationImpl {
  Object result;
  int state;
  final ContactsRestoreSession owner;

  public ResultContinuation4(ContactsRestoreSession restoreSession, Continuation continuation) {
    super(continuation);
    owner = restoreSession;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the top bit keeps the low bits, so state 1 becomes 0x80000001; flushUpdates takes
    // only this object as its argument.
    state |= 0x80000000;
    return owner.flushUpdates(this);
  }
}
