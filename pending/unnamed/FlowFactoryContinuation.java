/*
 * Suspended-call state for getSuwSessionId; b keeps the resumed value, sets label's top bit and
 * calls the method again with itself.
 */
package unnamed;

final class FlowFactoryContinuation extends tfq {
  int label;
  Object input;

  final OemImportFlowServiceImpl owner;

  public FlowFactoryContinuation(OemImportFlowServiceImpl owner, tfd continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object b(Object obj) {
    this.input = obj;
    this.label |= 0x80000000;
    return owner.getSuwSessionId(this);
  }
}
