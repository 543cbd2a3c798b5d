/*
 * Continuation whose b stores the resumed value, sets the top bit of flags (0x80000000) and
 * re-enters NexusLauncherLayoutTransformer.reflowItems with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ImportStepLContinuation extends ContinuationImpl {
  public Object result;

  public Object input;

  public int flags;

  public Album state;

  final NexusLauncherLayoutTransformer owner;

  public ImportStepLContinuation(NexusLauncherLayoutTransformer suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.flags |= 0x80000000;
    // guess: a frame of the layout transformer's one-layout steps (it keeps the layout); reflowItems, the first of the two
    return this.owner.reflowItems(null, this);
  }
}
