/*
 * Holds state for resuming buildOptInResponse, with a BackupSettingsState in kind: b stores the
 * delivered value, sets the sign bit of state and calls buildOptInResponse again with null and
 * itself.
 */
package unnamed;

final class KindContinuation extends tfq {
   Object value;
   int state;
   BackupSettingsState kind;
   final BackupOptInService component;

   public KindContinuation(BackupOptInService backupOptInService, tfd completion) {
      super(completion);
      this.component = backupOptInService;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.buildOptInResponse(null, this);
   }
}
