/*
 * Shared, non-retryable ApiError for a resource that already exists, reached only through INSTANCE
 * since the constructor is private; toErrorCode maps it to ALREADY_EXISTS.
 */
package unnamed;

public final class AlreadyExistsError extends ApiError {
   public static final AlreadyExistsError INSTANCE;

   static {
      AlreadyExistsError instance = new AlreadyExistsError();
      INSTANCE = instance;
   }

   private AlreadyExistsError() {
      super(false);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         // Any AlreadyExistsError counts as equal because the type holds no state, which keeps the
         // fixed hashCode consistent.
         if (!(other instanceof AlreadyExistsError)) {
            equal = false;
         } else {
            AlreadyExistsError that = (AlreadyExistsError)other;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -800278951;
   }

   @Override
   public final String toString() {
      return "AlreadyExists";
   }
}
