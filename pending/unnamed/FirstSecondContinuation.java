package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FirstSecondContinuation extends ContinuationImpl {
   Object value;
   int state;
   RestoreChoicesBuilder first;
   RestoreChoicesBuilder second;
   final BackupOptInGrpcServiceImpl component;

   public FirstSecondContinuation(BackupOptInGrpcServiceImpl backupOptInService, Continuation completion) {
      super(completion);
      this.component = backupOptInService;
   }

   /**
    * ORing in Integer.MIN_VALUE sets only the sign bit: state 2 becomes 0x80000002.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      // The re-entry passes only this object, so first and second must already hold the saved
      // builders.
      return component.handleBackupOptInTypeShown(this);
   }
}
