/*
 * Suspended-call state for ImportController.runImport, keeping the ResourceType and session UUID
 * between pauses; b stores the resumed value, sets label's sign bit and calls runImport with this
 * frame.
 */
package unnamed;

import java.util.UUID;

final class SessionStopContinuation extends tfq {
  int label;
  Object stepResult;
  Object input;
  ResourceType session;
  UUID sessionId;

  final ImportController owner;

  public SessionStopContinuation(ImportController owner, tfd continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object b(Object obj) {
    this.input = obj;
    this.label |= 0x80000000;
    return owner.runImport(this);
  }
}
