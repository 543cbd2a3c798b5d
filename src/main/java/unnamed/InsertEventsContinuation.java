/*
 * Continuation for writer.addEvent that keeps its result, the tokens and the event being inserted
 * across a suspension. When resumed, it calls addEvent with null arguments and itself, and wraps a
 * non-suspended value in a Result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class InsertEventsContinuation extends ContinuationImpl {
  Object result;
  int label;
  String syncToken;
  String pageToken;
  CalendarEvent event;
  final GoogleCalendarApiWriterImpl writer;

  public InsertEventsContinuation(GoogleCalendarApiWriterImpl writer, Continuation continuation) {
    super(continuation);
    this.writer = writer;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    label |= 0x80000000;
    Object addEventResult = writer.updateEvent(null, null, null, this);
    if (addEventResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return addEventResult;
    }
    return Failures.box(addEventResult);
  }
}
