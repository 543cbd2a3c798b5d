/*
 * Holds state for resuming maybeApplyConsentTransfer: b stores the delivered value in input rather
 * than value, sets the sign bit of state and calls the method again with two nulls and itself.
 */
package unnamed;

final class PairContinuation extends tfq {
   Object value;
   Object input;
   int state;
   BackupSettingsState kind;
   final BackupOptInResponseDecider component;

   public PairContinuation(BackupOptInResponseDecider backupOptInResponseDecider, tfd completion) {
      super(completion);
      this.component = backupOptInResponseDecider;
   }

   @Override
   public final Object b(Object result) {
      this.input = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.maybeApplyConsentTransfer(null, null, this);
   }
}
