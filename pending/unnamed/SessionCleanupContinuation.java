/*
 * Suspended-call state for ExportController.exportAndSaveResourceType, keeping the ResourceType
 * between pauses; b stores the resumed value, sets label's sign bit and re-enters the method with
 * null and this frame.
 */
package unnamed;

final class SessionCleanupContinuation extends tfq {
  int label;
  Object stepResult;
  Object input;
  ResourceType session;

  final ExportController owner;

  public SessionCleanupContinuation(ExportController owner, tfd continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object b(Object obj) {
    this.input = obj;
    this.label |= 0x80000000;
    return owner.exportAndSaveResourceType(null, this);
  }
}
