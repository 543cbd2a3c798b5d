/*
 * Holds the suspended state of MigrationHelpers.queryStructuredName, with a text slot and the
 * value it resumes with in result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StringContinuation extends ContinuationImpl {
  public Object result;
  public int state;
  public String text;
  final MigrationHelpers owner;

  public StringContinuation(MigrationHelpers helpers, Continuation continuation) {
    super(continuation);
    owner = helpers;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the top bit keeps the low bits, so state 1 becomes 0x80000001, before the method
    // is re-entered with null arguments.
    state |= 0x80000000;
    return owner.queryStructuredName(null, null, this);
  }
}
