package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TimestampContinuation extends ContinuationImpl {
   Object value;
   Object input;
   int state;
   Long timestamp;
   final BackupOptInGrpcServiceImpl component;

   public TimestampContinuation(BackupOptInGrpcServiceImpl backupOptInService, Continuation completion) {
      super(completion);
      this.component = backupOptInService;
   }

   /**
    * The result goes into input, not value, and state gains the sign bit.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.state = this.state | Integer.MIN_VALUE;
      // Both re-entry arguments are null, so timestamp saved here carries the call's data.
      return component.handleFlavorSpecificConsentUpdate(null, null, this);
   }
}
