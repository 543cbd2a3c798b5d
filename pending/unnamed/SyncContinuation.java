/*
 * Holds state for resuming maybeTransferConsentAndUpdateResponseType, with slots for a timestamp,
 * two flags, a GoogleAccount and a BackupConsentFlow: b puts the delivered value in result, sets
 * the sign bit of state and calls the method again with two nulls and itself.
 */
package unnamed;

final class SyncContinuation extends tfq {
   Object value;
   Object input;
   long timestamp;
   boolean flagOne;
   boolean flagTwo;
   Object result;
   int state;
   GoogleAccount kind;
   BackupConsentFlow scope;
   final BackupOptInResponseDecider component;

   public SyncContinuation(BackupOptInResponseDecider backupOptInResponseDecider, tfd completion) {
      super(completion);
      this.component = backupOptInResponseDecider;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.maybeTransferConsentAndUpdateResponseType(null, null, this);
   }
}
