/*
 * Holds a traversal duration and a file count with value-based equals and hashCode. toString
 * labels the two fields mediaTraversalDuration and mediaFileCount.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class AppMediaMetrics {
   public final Duration traversalDuration;
   public final int fileCount;

   public AppMediaMetrics(Duration traversalDuration, int fileCount) {
      this.traversalDuration = traversalDuration;
      this.fileCount = fileCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppMediaMetrics)) {
         return false;
      } else {
         AppMediaMetrics metrics = (AppMediaMetrics)other;
         if (!Intrinsics.areEqual(this.traversalDuration, metrics.traversalDuration)) {
            return false;
         } else {
            return this.fileCount == metrics.fileCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination; a null traversalDuration would make this throw
      // NullPointerException. Example: a duration hashing to 2 and a count of 5 give 2 * 31 + 5 =
      // 67.
      return this.traversalDuration.hashCode() * 31 + this.fileCount;
   }

   @Override
   public final String toString() {
      return "AppMediaMetrics(mediaTraversalDuration=" + this.traversalDuration + ", mediaFileCount=" + this.fileCount + ")";
   }
}
