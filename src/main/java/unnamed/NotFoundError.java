/*
 * Non-retryable ApiError for a missing resource, exposed only as INSTANCE; toErrorCode gives
 * NOT_FOUND for it.
 */
package unnamed;

public final class NotFoundError extends ApiError {
   public static final NotFoundError INSTANCE;

   static {
      NotFoundError instance = new NotFoundError();
      INSTANCE = instance;
   }

   private NotFoundError() {
      super(false);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         // Equality is by type alone, matching the constant hashCode below.
         if (!(other instanceof NotFoundError)) {
            equal = false;
         } else {
            NotFoundError that = (NotFoundError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -94723638;
   }

   @Override
   public final String toString() {
      return "NotFound";
   }
}
