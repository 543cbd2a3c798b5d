/*
 * Continuation for LayoutImporter.importStepC. Its b keeps the resumed value, sets the top bit of
 * flags and re-enters importStepC with two null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportStepCContinuation extends ContinuationImpl {
  Object result;

  Object input;

  int flags;

  final LayoutImporter owner;

  public ImportStepCContinuation(LayoutImporter suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.input = value;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.importStepC(null, null, this);
  }
}
