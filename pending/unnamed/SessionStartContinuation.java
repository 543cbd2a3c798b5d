package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.UUID;

/**
 * Saved state for CapabilityController.dumpCapabilities; b stores the resumed value and calls it
 * again.
 */
final class SessionStartContinuation extends ContinuationImpl {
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

  public SessionStartContinuation(CapabilityController owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.inputHolder = obj;
    this.label |= 0x80000000;
    return owner.dumpCapabilities(this);
  }
}
