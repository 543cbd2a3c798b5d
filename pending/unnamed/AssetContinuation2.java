package unnamed;

/**
 * Keeps state for MediaImporter.importMediaGroupResultAndIncreaseCounter across suspension,
 * holding the media list and group; b stores the resumed input, sets the top bit of stateBits and
 * re-enters that method with itself.
 */
final class AssetContinuation2 extends snc {
  Object input;
  int stateBits;
  Object mediaList;
  MediaGroup mediaGroup;
  final MediaImporter this$0;

  public AssetContinuation2(MediaImporter $receiver, smp $completion) {
    super($completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object b(Object $result) {
    this.input = $result;
    this.stateBits |= 0x80000000;
    return this.this$0.importMediaGroupResultAndIncreaseCounter(
        null, null, this);
  }
}
