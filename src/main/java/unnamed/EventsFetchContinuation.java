/*
 * Continuation for writer.updateEvent: on resume it stores the outcome, sets the sign bit of state
 * to mark a resume, and calls updateEvent again with nulls so it continues from its saved state; a
 * finished value is wrapped in Failures.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class EventsFetchContinuation extends ContinuationImpl {
   ApplyOptions event;
   Object result;
   int state;
   String tag;
   String owner;
   final GoogleCalendarApiWriterImpl writer;

   public EventsFetchContinuation(GoogleCalendarApiWriterImpl writer, Continuation completion) {
      super(completion);
      this.writer = writer;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.state |= Integer.MIN_VALUE;
      Object value = this.writer.updateEvent(null, null, null, this);
      if(value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         outcome = value;
      } else {
         outcome = new Failures(value);
      }

      return outcome;
   }
}
