/*
 * Continuation for MediaExporter.exportNext. Its b records the resumed value, sets the top bit of
 * flags and calls exportNext again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class AssetStepCContinuation extends ContinuationImpl {
  Object result;

  Object input;

  int flags;

  final MediaExporter owner;

  public AssetStepCContinuation(MediaExporter suspendFun, Continuation completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.input = value;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.exportNext(this);
  }
}
