/*
 * Retryable ApiError for a server-side failure, kept as the single INSTANCE; toErrorCode maps it
 * to BACKEND_ERROR, and its fixed hashCode agrees with an equals that compares only by type.
 */
package unnamed;

public final class BackendError extends ApiError {
   public static final BackendError INSTANCE;

   static {
      BackendError instance = new BackendError();
      INSTANCE = instance;
   }

   private BackendError() {
      super(true);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (!(other instanceof BackendError)) {
            equal = false;
         } else {
            BackendError that = (BackendError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 1170705327;
   }

   @Override
   public final String toString() {
      return "BackendError";
   }
}
