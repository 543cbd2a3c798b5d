package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class NamedKindContinuation extends ContinuationImpl {
   Object value;
   int state;
   BackupSettingsState kind;
   SetupWizardType type;
   String name;
   final BackupOptInResponseDecider component;

   public NamedKindContinuation(BackupOptInResponseDecider backupOptInResponseDecider, Continuation completion) {
      super(completion);
      this.component = backupOptInResponseDecider;
   }

   /**
    * Only the sign bit of state is set; e.g. state 2 becomes 0x80000002.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      // The re-entry passes null, so kind, type and name saved here carry the call's data.
      return component.isPhotosInTheRightState(null, this);
   }
}
