/*
 * Continuation for LayoutImporter.importStepC. Its b keeps the resumed value, sets the top bit of
 * flags and re-enters importStepC with two null arguments and itself.
 */
package unnamed;

final class ImportStepCContinuation extends snc {
  Object result;

  Object input;

  int flags;

  final LayoutImporter owner;

  public ImportStepCContinuation(LayoutImporter suspendFun, smp completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object b(Object value) {
    this.input = value;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.importStepC(null, null, this);
  }
}
