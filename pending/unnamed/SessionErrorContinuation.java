package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

/**
 * Saved state for ImportController.importResourceType; it re-enters with a null first argument.
 */
final class SessionErrorContinuation extends ContinuationImpl {
  int label;
  Object input;
  ResourceType session;

  final ImportController owner;

  public SessionErrorContinuation(ImportController owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  @SneakyThrows public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.label |= 0x80000000;
    return owner.importResourceType(null, this);
  }
}
