/*
 * Retryable ApiError for a per-user rate limit, exposed as INSTANCE; toErrorCode maps it to
 * USER_RATE_LIMIT_EXCEEDED, separate from the general RateLimitExceededError.
 */
package unnamed;

public final class UserRateLimitExceededError extends ApiError {
   public static final UserRateLimitExceededError INSTANCE;

   static {
      UserRateLimitExceededError instance = new UserRateLimitExceededError();
      INSTANCE = instance;
   }

   private UserRateLimitExceededError() {
      super(true);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         // Compared by type only, since the class has no fields of its own.
         if (!(other instanceof UserRateLimitExceededError)) {
            equal = false;
         } else {
            UserRateLimitExceededError that = (UserRateLimitExceededError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 24116520;
   }

   @Override
   public final String toString() {
      return "UserRateLimitExceeded";
   }
}
