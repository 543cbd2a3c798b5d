/*
 * Maps each restore stage constant to a fixed code 0 to 10. a() returns the code and toString()
 * prints it, so RESTORE_CONSENT_SAVED gives "5". ReasonMatcher's stageMatcher accepts exactly
 * these eleven codes.
 */
package unnamed;

public enum RestoreStage implements WireNumberEnum {
   STAGE_UNSPECIFIED(0),
   GMS_D2D_SOURCE_PAYLOAD_PACKAGED(1),
   GMS_IPC_CALL_INITIATED(2),
   GMS_IPC_RESPONSE_RECEIVED(3),
   RESTORE_IPC_REQUEST_RECEIVED(4),
   RESTORE_CONSENT_SAVED(5),
   RESTORE_CONSENT_CHECKED(6),
   RESTORE_CONSENT_MARKED_APPLIED(7),
   RESTORE_CONSENT_CLEARED_ON_FAILURE(8),
   RESTORE_CONSENT_CLEARED_ON_PARTIAL_CONSENT(9),
   RESTORE_CONSENT_CLEARED_ON_ACCOUNT_REMOVED(10);

   public final int code;

   RestoreStage(int value) {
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
