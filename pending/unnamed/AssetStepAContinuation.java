/*
 * Continuation for MediaExporter.checkCapability. Its b stores the resumed value, sets the top bit
 * of flags and re-enters checkCapability with itself.
 */
package unnamed;

final class AssetStepAContinuation extends snc {

  Object input;

  int flags;

  final MediaExporter owner;

  public AssetStepAContinuation(MediaExporter suspendFun, smp completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object b(Object result) {
    this.input = result;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.checkCapability(this);
  }
}
