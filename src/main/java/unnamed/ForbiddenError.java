/*
 * Non-retryable ApiError for a refused request, held as the single INSTANCE and mapped to
 * FORBIDDEN by toErrorCode.
 */
package unnamed;

public final class ForbiddenError extends ApiError {
   public static final ForbiddenError INSTANCE;

   static {
      ForbiddenError instance = new ForbiddenError();
      INSTANCE = instance;
   }

   private ForbiddenError() {
      super(false);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (!(other instanceof ForbiddenError)) {
            equal = false;
         } else {
            ForbiddenError that = (ForbiddenError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 1953820158;
   }

   @Override
   public final String toString() {
      return "Forbidden";
   }
}
