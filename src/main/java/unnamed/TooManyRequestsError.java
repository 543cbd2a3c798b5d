/*
 * Retryable ApiError for too many requests, created once as INSTANCE and turned into
 * TOO_MANY_REQUESTS by toErrorCode.
 */
package unnamed;

public final class TooManyRequestsError extends ApiError {
   public static final TooManyRequestsError INSTANCE;

   static {
      TooManyRequestsError instance = new TooManyRequestsError();
      INSTANCE = instance;
   }

   private TooManyRequestsError() {
      super(true);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         // Any TooManyRequestsError equals any other, so returning one fixed hash keeps equals and
         // hashCode in step.
         if (!(other instanceof TooManyRequestsError)) {
            equal = false;
         } else {
            TooManyRequestsError that = (TooManyRequestsError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -1365398276;
   }

   @Override
   public final String toString() {
      return "TooManyRequests";
   }
}
