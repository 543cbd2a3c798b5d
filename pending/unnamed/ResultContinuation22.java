/*
 * Holds the suspended state of MigrationHelpers.queryPostalAddresses, storing the value it resumes
 * with in result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation22 extends ContinuationImpl {
  public Object result;
  public int state;
  final MigrationHelpers owner;

  public ResultContinuation22(MigrationHelpers helpers, Continuation continuation) {
    super(continuation);
    owner = helpers;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the top bit keeps the low bits, so state 1 becomes 0x80000001, before the method
    // is re-entered with this object.
    state |= 0x80000000;
    return owner.queryPostalAddresses(null, null, this);
  }
}
