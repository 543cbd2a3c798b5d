/*
 * Suspended-call state for CapabilityController.dumpCapabilities, holding its working values
 * between pauses; b puts the resumed value in inputHolder rather than input, sets label's sign bit
 * and calls dumpCapabilities with this frame.
 */
package unnamed;

import java.util.UUID;

final class SessionStartContinuation extends tfq {
  int label;
  Object stepResult;
  Object inputHolder;
  Object input;
  Object resultHolder;
  Object status;
  UUID sessionId;
  Object peer;
  ResourceType session;

  final CapabilityController owner;

  public SessionStartContinuation(CapabilityController owner, tfd continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object b(Object obj) {
    this.inputHolder = obj;
    this.label |= 0x80000000;
    return owner.dumpCapabilities(this);
  }
}
