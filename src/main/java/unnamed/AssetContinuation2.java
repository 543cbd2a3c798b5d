package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Keeps state for MediaImporter.importMediaGroupResult across suspension,
 * holding the media list and group; b stores the resumed input, sets the top bit of stateBits and
 * re-enters that method with itself.
 */
final class AssetContinuation2 extends ContinuationImpl {
  Object input;
  int stateBits;
  Object mediaList;
  MediaGroup mediaGroup;
  final MediaImporter this$0;

  public AssetContinuation2(MediaImporter $receiver, Continuation $completion) {
    super($completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.input = $result;
    this.stateBits |= 0x80000000;
    return this.this$0.importMediaGroupResult(
        null, null, this);
  }
}
