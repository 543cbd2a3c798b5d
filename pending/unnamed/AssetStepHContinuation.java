/*
 * Continuation for MediaExporter.queryMediaAssets, with an extra state slot. Its b records the
 * resumed value, sets the top bit of flags and re-enters queryMediaAssets.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class AssetStepHContinuation extends ContinuationImpl {
  Object result;

  Object state;

  Object input;

  int flags;

  final MediaExporter owner;

  public AssetStepHContinuation(MediaExporter suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.input = value;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.queryMediaAssets(this);
  }
}
