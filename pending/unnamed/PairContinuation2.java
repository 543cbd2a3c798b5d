/*
 * Holds the suspended state of MigrationHelpers.queryRelationsBatch: first is a saved slot and
 * second receives the value the call resumes with.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PairContinuation2 extends ContinuationImpl {
  public Object first;
  public Object second;
  public int state;
  final MigrationHelpers owner;

  public PairContinuation2(MigrationHelpers helpers, Continuation continuation) {
    super(continuation);
    owner = helpers;
  }

  @Override
  public final Object invokeSuspend(Object second) {
    this.second = second;
    // OR-ing in the top bit keeps the low bits, so state 1 becomes 0x80000001, before the method
    // is re-entered with this object.
    state |= 0x80000000;
    return owner.queryRelationsBatch(null, null, this);
  }
}
