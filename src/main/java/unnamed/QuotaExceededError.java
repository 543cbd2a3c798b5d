/*
 * Retryable ApiError for an exhausted quota, available only as INSTANCE and mapped to
 * QUOTA_EXCEEDED by toErrorCode.
 */
package unnamed;

public final class QuotaExceededError extends ApiError {
   public static final QuotaExceededError INSTANCE;

   static {
      QuotaExceededError instance = new QuotaExceededError();
      INSTANCE = instance;
   }

   private QuotaExceededError() {
      super(true);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         // All QuotaExceededError objects compare equal, so the fixed hashCode stays consistent
         // with equals.
         if (!(other instanceof QuotaExceededError)) {
            equal = false;
         } else {
            QuotaExceededError that = (QuotaExceededError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -128686736;
   }

   @Override
   public final String toString() {
      return "QuotaExceeded";
   }
}
