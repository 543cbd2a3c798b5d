/*
 * Enumerates failure reasons, each tied to a fixed code 0 to 6 that a() returns and toString()
 * prints, so FAILURE_REASON_PHOTOS_STUB_APK becomes "2". ReasonMatcher category 5 accepts exactly
 * these codes.
 */
package unnamed;

public enum EnablementFailureReason implements WireNumberEnum {
   FAILURE_REASON_UNKNOWN(0),
   FAILURE_REASON_ENABLEMENT_FAILED(1),
   FAILURE_REASON_PHOTOS_STUB_APK(2),
   FAILURE_REASON_PHOTOS_OUTDATED_APK(3),
   FAILURE_REASON_PHOTOS_SETUP_INELIGIBLE(4),
   FAILURE_REASON_DOCUMENTS_ENABLEMENT_FAILED(5),
   FAILURE_REASON_APP_TOGGLES_RESTORE_FAILED(6);

   public final int code;

   EnablementFailureReason(int value) {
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
