package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.UUID;

/**
 * Saved state for ExportController.export; b stores the resumed value and calls it again.
 */
final class SessionResumeContinuation extends ContinuationImpl {
  int label;
  Object stepResult;
  Object input;
  ResourceType session;
  UUID sessionId;

  final ExportController owner;

  public SessionResumeContinuation(ExportController owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.label |= 0x80000000;
    return owner.export(this);
  }
}
