/*
 * Lists the backup consent flows with fixed codes 0 to 5. a() and toString() both expose the code,
 * so FLOW_SETTINGS prints as "4", and ReasonMatcher's backupFlowMatcher accepts exactly these
 * codes.
 */
package unnamed;

public enum BackupConsentFlow implements WireNumberEnum {
   BACKUP_CONSENT_FLOW_UNSPECIFIED(0),
   FLOW_INITIAL_SETUP_WIZARD(1),
   FLOW_DEFERRED_SETUP_WIZARD(2),
   FLOW_ADD_ACCOUNT(3),
   FLOW_SETTINGS(4),
   FLOW_BACKGROUND_SYNC(5);

   public final int code;

   BackupConsentFlow(int value) {
      this.code = value;
   }

   @Override
   public final int a() {
      return this.code;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.code);
   }
}
