/*
 * Request-rejection ApiError that, unlike the singleton kinds, can be built many times with its
 * own retry flag; the flag goes to ApiError and is kept again in retryable2, which isRetryable,
 * equals, hashCode and toString read.
 */
package unnamed;

public final class BadRequestError extends ApiError {
   private final boolean retryable2;

   /**
    * Defaults to not retryable.
    */
   public BadRequestError() {
      this(false);
   }

   public BadRequestError(boolean retryable) {
      super(retryable);
      this.retryable2 = retryable;
   }

   @Override
   public final boolean isRetryable() {
      return this.retryable2;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof BadRequestError) {
            BadRequestError that = (BadRequestError)other;
            // Two instances are equal only when their retry flags match.
            if (this.retryable2 == that.retryable2) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return HashUtil.hash(this.retryable2);
   }

   @Override
   public final String toString() {
      boolean retryable = this.retryable2;
      return "BadRequest(retryable=" + retryable + ")";
   }
}
