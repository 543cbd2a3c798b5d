/*
 * Continuation for MediaExporter.checkCapability. Its b stores the resumed value, sets the top bit
 * of flags and re-enters checkCapability with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class AssetStepAContinuation extends ContinuationImpl {

  Object input;

  int flags;

  final MediaExporter owner;

  public AssetStepAContinuation(MediaExporter suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.checkCapability(this);
  }
}
