/*
 * Continuation for writer.fetchPage that keeps the pending result and the sync and page tokens
 * across a suspension. When resumed, it calls fetchPage again with null arguments and itself, and
 * wraps a non-suspended value in a Result.
 */
package unnamed;

final class ServiceResultContinuation extends ContinuationImpl {
  Object result;
  int label;
  String syncToken;
  String pageToken;
  final CalendarIdMapper writer;

  public ServiceResultContinuation(CalendarIdMapper writer, Continuation continuation) {
    super(continuation);
    this.writer = writer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    Object fetchPageResult = this.writer.fetchPage(null, null, this);
    if (fetchPageResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return fetchPageResult;
    }
    return new Result(fetchPageResult);
  }
}
