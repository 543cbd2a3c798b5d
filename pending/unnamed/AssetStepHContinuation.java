/*
 * Continuation for MediaExporter.queryMediaAssets, with an extra state slot. Its b records the
 * resumed value, sets the top bit of flags and re-enters queryMediaAssets.
 */
package unnamed;

final class AssetStepHContinuation extends snc {
  Object result;

  Object state;

  Object input;

  int flags;

  final MediaExporter owner;

  public AssetStepHContinuation(MediaExporter suspendFun, smp completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object b(Object value) {
    this.input = value;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.queryMediaAssets(this);
  }
}
