/*
 * Failed TaskResult that carries an optional throwable and a RedactableString reason, with value
 * equality over both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Failure extends TaskResult {
   public final Throwable throwable;
   public final RedactableString failureReason;

   /**
    * Bit 1 of defaultsMask drops the throwable, and the reason is always
    * NonSensitiveString("undefined"); Failure() passes mask 3, so both fields take their defaults.
    */
   public Failure(Throwable nullableThrowable, int defaultsMask) {
      this(1 == (defaultsMask & 1) ? null : nullableThrowable, new NonSensitiveString("undefined"));
   }

   public Failure() {
      this(null, 3);
   }

   public Failure(Throwable nullableThrowable, RedactableString newFailureReason) {
      this.throwable = nullableThrowable;
      this.failureReason = newFailureReason;
   }

   @Override
   public final boolean equals(Object obj) {
      return this == obj || (obj instanceof Failure && Intrinsics.areEqual(this.throwable, ((Failure)obj).throwable) && Intrinsics.areEqual(this.failureReason, ((Failure)obj).failureReason));
   }

   @Override
   public final int hashCode() {
      Throwable throwable = this.throwable;
      // A null throwable hashes as 0, so for Failure() the hash is just the hash of the reason.
      return ((throwable == null ? 0 : throwable.hashCode()) * 31) + this.failureReason.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(throwable=" + this.throwable + ", failureReason=" + this.failureReason + ")";
   }
}
