package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class AccountContinuation extends ContinuationImpl {
   Object value;
   int state;
   BackupSettingsState kind;
   final BackupOptInResponseDecider component;

   public AccountContinuation(BackupOptInResponseDecider backupOptInResponseDecider, Continuation completion) {
      super(completion);
      this.component = backupOptInResponseDecider;
   }

   /**
    * Only the sign bit of state is set, so the lower bits are kept, e.g. 3 becomes 0x80000003.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      // The re-entry passes null, so kind saved here carries the call's data.
      return component.decideOptInResponse(null, this);
   }
}
