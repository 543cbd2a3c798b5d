/*
 * Holds state for resuming handleGoogleServicesOptIn, with a BackupSettingsState and an
 * OptInRecord: b stores the delivered value, sets the sign bit of state and calls the method again
 * with null and itself.
 */
package unnamed;

final class TypedReasonContinuation extends tfq {
   Object value;
   int state;
   BackupSettingsState kind;
   OptInRecord reason;
   final BackupOptInService component;

   public TypedReasonContinuation(BackupOptInService backupOptInService, tfd completion) {
      super(completion);
      this.component = backupOptInService;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.handleGoogleServicesOptIn(null, this);
   }
}
