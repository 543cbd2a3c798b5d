/*
 * Retryable ApiError for a general rate limit, built once as INSTANCE; toErrorCode turns it into
 * RATE_LIMIT_EXCEEDED, distinct from the per-user kind.
 */
package unnamed;

public final class RateLimitExceededError extends ApiError {
   public static final RateLimitExceededError INSTANCE;

   static {
      RateLimitExceededError instance = new RateLimitExceededError();
      INSTANCE = instance;
   }

   private RateLimitExceededError() {
      super(true);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         // Equality depends only on type, which is why hashCode can return a constant.
         if (!(other instanceof RateLimitExceededError)) {
            equal = false;
         } else {
            RateLimitExceededError that = (RateLimitExceededError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 622920755;
   }

   @Override
   public final String toString() {
      return "RateLimitExceeded";
   }
}
