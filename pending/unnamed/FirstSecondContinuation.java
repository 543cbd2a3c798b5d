/*
 * Holds state for resuming handleBackupOptInTypeShown, with two RestoreChoicesBuilder slots: b
 * stores the delivered value, sets the sign bit of state and calls that method again with this
 * object as its only argument.
 */
package unnamed;

final class FirstSecondContinuation extends tfq {
   Object value;
   int state;
   RestoreChoicesBuilder first;
   RestoreChoicesBuilder second;
   final BackupOptInService component;

   public FirstSecondContinuation(BackupOptInService backupOptInService, tfd completion) {
      super(completion);
      this.component = backupOptInService;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.handleBackupOptInTypeShown(this);
   }
}
