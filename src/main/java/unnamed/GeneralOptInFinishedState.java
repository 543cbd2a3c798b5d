/*
 * Value state wrapping an optional PagedBackupSettings result.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralOptInFinishedState extends RestoreSetupUtils {
   public final PagedBackupSettings optInResult;

   public GeneralOptInFinishedState(PagedBackupSettings optInResult) {
      super((byte[]) null);
      // optInResult may be null; no check is made.
      this.optInResult = optInResult;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other && (!(other instanceof GeneralOptInFinishedState) || !Intrinsics.areEqual(this.optInResult, ((GeneralOptInFinishedState) other).optInResult))) {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      PagedBackupSettings optInResult = this.optInResult;
      // A null optInResult hashes to 0, and equals compares it null-safely, so two states both
      // holding null are equal.
      return optInResult == null ? 0 : optInResult.hashCode();
   }

   @Override
   public final String toString() {
      return "GeneralOptInFinishedState(optInResult=" + this.optInResult + ")";
   }
}
