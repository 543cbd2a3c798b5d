/*
 * Holds the outcome of path validation: the include paths that passed, the canonical exclude
 * paths, and counts of paths rejected as disallowed or whose canonicalization failed. equals,
 * hashCode and toString all cover all four fields, so two results are equal when both lists and
 * both counts match.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ValidatedPaths {
   public final List validIncludePaths;
   public final List canonicalExcludePaths;
   public final int disallowedPathCount;
   public final int pathCanonicalizationErrorCount;

   public ValidatedPaths(List validIncludePaths, List canonicalExcludePaths, int disallowedPathCount, int pathCanonicalizationErrorCount) {
      this.validIncludePaths = validIncludePaths;
      this.canonicalExcludePaths = canonicalExcludePaths;
      this.disallowedPathCount = disallowedPathCount;
      this.pathCanonicalizationErrorCount = pathCanonicalizationErrorCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidatedPaths)) {
         return false;
      } else {
         ValidatedPaths otherPaths = (ValidatedPaths)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so normal
         // order-sensitive List equality applies.
         if (!Intrinsics.areEqual(this.validIncludePaths, otherPaths.validIncludePaths)) {
            return false;
         } else if (!Intrinsics.areEqual(this.canonicalExcludePaths, otherPaths.canonicalExcludePaths)) {
            return false;
         } else if (this.disallowedPathCount != otherPaths.disallowedPathCount) {
            return false;
         } else {
            return this.pathCanonicalizationErrorCount == otherPaths.pathCanonicalizationErrorCount;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: list hashes 1 and 2 with counts 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810; larger
      // values wrap around in int arithmetic.
      return ((this.validIncludePaths.hashCode() * 31 + this.canonicalExcludePaths.hashCode()) * 31 + this.disallowedPathCount) * 31 + this.pathCanonicalizationErrorCount;
   }

   @Override
   public String toString() {
      return "ValidatedPaths(validIncludePaths=" + this.validIncludePaths + ", canonicalExcludePaths=" + this.canonicalExcludePaths + ", disallowedPathCount=" + this.disallowedPathCount + ", pathCanonicalizationErrorCount=" + this.pathCanonicalizationErrorCount + ')';
   }
}
