/*
 * Catch-all, non-retryable ApiError kept as INSTANCE; toErrorCode checks it last and maps it to
 * API_FAILURE, and a value matching none of the kinds makes toErrorCode throw instead.
 */
package unnamed;

public final class OtherError extends ApiError {
   public static final OtherError INSTANCE;

   static {
      OtherError instance = new OtherError();
      INSTANCE = instance;
   }

   private OtherError() {
      super(false);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (!(other instanceof OtherError)) {
            equal = false;
         } else {
            OtherError that = (OtherError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -666592363;
   }

   @Override
   public final String toString() {
      return "Other";
   }
}
