/*
 * Continuation for writer.deleteEvent: on resume it stores the outcome and calls deleteEvent again
 * with null arguments and itself, so the call continues from its saved state; a finished value is
 * wrapped in Failures.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class DeleteEventContinuation extends ContinuationImpl {
   Object result;
   int state;
   String tag;
   String owner;
   final GoogleCalendarApiWriterImpl writer;

   public DeleteEventContinuation(GoogleCalendarApiWriterImpl writer, Continuation completion) {
      super(completion);
      this.writer = writer;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Setting the sign bit marks this call as a resume rather than a fresh call.
      this.state |= Integer.MIN_VALUE;
      Object value = this.writer.deleteEventInternal(null, null, this);
      if(value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         outcome = value;
      } else {
         outcome = new Failures(value);
      }

      return outcome;
   }
}
