/*
 * Suspended-call state for ExportController.export, keeping the ResourceType and session UUID
 * between pauses; b stores the resumed value, sets label's sign bit and calls export with this
 * frame.
 */
package unnamed;

import java.util.UUID;

final class SessionResumeContinuation extends tfq {
  int label;
  Object stepResult;
  Object input;
  ResourceType session;
  UUID sessionId;

  final ExportController owner;

  public SessionResumeContinuation(ExportController owner, tfd continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object b(Object obj) {
    this.input = obj;
    this.label |= 0x80000000;
    return owner.export(this);
  }
}
