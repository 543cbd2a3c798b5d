package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TypedReasonContinuation extends ContinuationImpl {
   Object value;
   int state;
   BackupSettingsState kind;
   OptInRecord reason;
   final BackupOptInGrpcServiceImpl component;

   public TypedReasonContinuation(BackupOptInGrpcServiceImpl backupOptInService, Continuation completion) {
      super(completion);
      this.component = backupOptInService;
   }

   /**
    * ORing Integer.MIN_VALUE sets only the sign bit of state, so the lower bits survive.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      // The re-entry passes null, so kind and reason saved here carry the call's data.
      return component.handleGoogleServicesOptIn(null, this);
   }
}
