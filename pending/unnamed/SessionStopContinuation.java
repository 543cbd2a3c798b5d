package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.UUID;

/**
 * Saved state for ImportController.runImport; b stores the resumed value and calls it again.
 */
final class SessionStopContinuation extends ContinuationImpl {
  int label;
  Object stepResult;
  Object input;
  ResourceType session;
  UUID sessionId;

  final ImportController owner;

  public SessionStopContinuation(ImportController owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.label |= 0x80000000;
    return owner.runImport(this);
  }
}
