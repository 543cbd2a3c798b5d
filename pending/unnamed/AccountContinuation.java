/*
 * Holds state for resuming decideOptInResponse, with a BackupSettingsState in kind: b stores the
 * delivered value, sets the sign bit of state and calls decideOptInResponse again with null and
 * this object.
 */
package unnamed;

final class AccountContinuation extends tfq {
   Object value;
   int state;
   BackupSettingsState kind;
   final BackupOptInResponseDecider component;

   public AccountContinuation(BackupOptInResponseDecider backupOptInResponseDecider, tfd completion) {
      super(completion);
      this.component = backupOptInResponseDecider;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.decideOptInResponse(null, this);
   }
}
