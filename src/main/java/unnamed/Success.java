/*
 * Successful TaskResult that holds one result, which may be null, compared by value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Success extends TaskResult {
   public final Object result;

   public Success(Object obj) {
      this.result = obj;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof Success && Intrinsics.areEqual(this.result, ((Success)other).result));
   }

   @Override
   public final int hashCode() {
      Object obj = this.result;
      // A null result hashes as 0, and equals treats two null results as equal.
      return obj == null ? 0 : obj.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(result=" + this.result + ")";
   }
}
