/*
 * Holds a calendar id, the step label and the resume value for
 * CalendarsImporter.saveCalendarIdMapping while it waits. On resume, invokeSuspend stores the
 * value and calls saveCalendarIdMapping again with two null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SaveCalendarIdMappingContinuation extends ContinuationImpl {
   Object result;
   int label;
   String calendarId;
   final CalendarsImporter this$0;

   public SaveCalendarIdMappingContinuation(CalendarsImporter outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this continuation as resumed so the suspend function reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.saveCalendarIdMapping(null, null, this);
   }
}
