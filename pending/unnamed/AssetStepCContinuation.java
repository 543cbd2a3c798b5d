/*
 * Continuation for MediaExporter.exportNext. Its b records the resumed value, sets the top bit of
 * flags and calls exportNext again with this object.
 */
package unnamed;

final class AssetStepCContinuation extends snc {
  Object result;

  Object input;

  int flags;

  final MediaExporter owner;

  public AssetStepCContinuation(MediaExporter suspendFun, smp completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object b(Object value) {
    this.input = value;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.exportNext(this);
  }
}
