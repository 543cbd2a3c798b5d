package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PairContinuation extends ContinuationImpl {
   Object value;
   Object input;
   int state;
   BackupSettingsState kind;
   final BackupOptInResponseDecider component;

   public PairContinuation(BackupOptInResponseDecider backupOptInResponseDecider, Continuation completion) {
      super(completion);
      this.component = backupOptInResponseDecider;
   }

   /**
    * The result is stored in input, not value, and only the sign bit of state is set.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.state = this.state | Integer.MIN_VALUE;
      // Both re-entry arguments are null; kind saved here carries the call's data.
      return component.maybeApplyConsentTransfer(null, null, this);
   }
}
