/*
 * Suspended-call state for SourceClientImpl.exportItemsDone; b saves the resumed value, sets
 * label's sign bit and re-enters exportItemsDone with null and this frame.
 */
package unnamed;

final class ItemFetchContinuation extends tfq {
  int label;
  Object input;
  ExportItemsDoneRequest result;

  final SourceClientImpl owner;

  public ItemFetchContinuation(SourceClientImpl sourceClientImpl, tfd continuation) {
    super(continuation);
    this.owner = sourceClientImpl;
  }

  @Override
  public final Object b(Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.exportItemsDone(null, this);
  }
}
