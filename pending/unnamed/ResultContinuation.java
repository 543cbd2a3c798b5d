/*
 * Holds state for resuming getAccountIdWithBlockingSync: b stores the delivered value, sets the
 * sign bit of state and calls that BackupOptInService method again with null and itself.
 */
package unnamed;

final class ResultContinuation extends tfq {
   Object value;
   int state;
   final BackupOptInService component;

   public ResultContinuation(BackupOptInService backupOptInService, tfd completion) {
      super(completion);
      this.component = backupOptInService;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.getAccountIdWithBlockingSync(null, this);
   }
}
