/*
 * Holds state for resuming logAuditRecord: b stores the delivered value, sets the sign bit of
 * state and calls logAuditRecord again with null for each object argument, false, and this object.
 */
package unnamed;

final class AuditContinuation extends tfq {
   Object value;
   int state;
   final BackupAuditRecordLogger component;

   public AuditContinuation(BackupAuditRecordLogger backupAuditRecordLogger, tfd completion) {
      super(completion);
      this.component = backupAuditRecordLogger;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.logAuditRecord(null, null, null, null, null, false, this);
   }
}
