/*
 * Holds the resume state of a suspended FileResolver.resolve call, keeping two ImportStatus values
 * across the pause, and re-enters resolve.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResolveFilesContinuation extends ContinuationImpl {
  final FileResolver handler;

  Object result;

  int label;

  CompletionStatus first;

  CompletionStatus second;

  public ResolveFilesContinuation(FileResolver handler, Continuation completion) {
    super(completion);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(Object completion) {
    result = completion;
    label |= 0x80000000;
    return handler.resolve(null, this);
  }
}
