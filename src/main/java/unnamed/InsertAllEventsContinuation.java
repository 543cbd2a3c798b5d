/*
 * Suspend lambda that runs writer.insertEventsInternal for calId and events with onComplete,
 * passing true as the fourth argument, and completes with Unit. State 0 makes the call, and state
 * 1 is the resume after that call suspended.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

final class InsertAllEventsContinuation extends SuspendLambda implements Function1<Object, Object> {
   int state;
   final GoogleCalendarApiWriterImpl writer;
   final String calId;
   final List events;
   final Function2 onComplete;

   public InsertAllEventsContinuation(GoogleCalendarApiWriterImpl writer, String calId, List events, Function2 onComplete, Continuation completion) {
      super(1, completion);
      this.writer = writer;
      this.calId = calId;
      this.events = events;
      this.onComplete = onComplete;
   }

   @Override
   public final Object invoke(Object value) {
      Continuation completion = (Continuation)value;
      return new InsertAllEventsContinuation(this.writer, this.calId, this.events, this.onComplete, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.state;
      // Checked before the label, so a failure delivered on resume is rethrown instead of
      // completing normally.
      CollectionUtils2.throwOnFailure(result);
      if(label == 0) {
         GoogleCalendarApiWriterImpl writer = this.writer;
         String calId = this.calId;
         List events = this.events;
         Function2 onComplete = this.onComplete;
         // State is set before the call so that a later resume skips straight to returning Unit.
         this.state = 1;
         if(writer.createEventsInternal(calId, events, onComplete, true, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
