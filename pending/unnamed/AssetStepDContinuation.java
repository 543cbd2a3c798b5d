/*
 * Continuation for MediaExporter.index. Its b records the resumed value, sets the top bit of flags
 * and calls index again with this object.
 */
package unnamed;

final class AssetStepDContinuation extends snc {
  Object result;

  Object input;

  int flags;

  final MediaExporter owner;

  public AssetStepDContinuation(MediaExporter suspendFun, smp completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object b(Object value) {
    this.input = value;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.index(this);
  }
}
