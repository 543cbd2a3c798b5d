/*
 * Continuation whose b stores the resumed value, sets the top bit of flags (0x80000000) and
 * re-enters LayoutTransformer.importStepL with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ImportStepLContinuation extends ContinuationImpl {
  public Object result;

  public Object input;

  public int flags;

  public PasswordList state;

  final LayoutTransformer owner;

  public ImportStepLContinuation(LayoutTransformer suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.flags |= 0x80000000;
    return this.owner.importStepL(null, this);
  }
}
