/*
 * Carries five saved references, a SummaryRecord, the step label and the resume value for
 * CalendarsImporter.importProtoData across suspensions. When resumed, invokeSuspend stores the
 * result and calls importProtoData with null for both arguments, passing this object as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ImportProtoDataContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   Object result;
   int label;
   SummaryRecord summaryRecord;
   final CalendarsImporter this$0;

   public ImportProtoDataContinuation(CalendarsImporter outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this continuation as resumed so the suspend function reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.importProtoData(null, null, this);
   }
}
