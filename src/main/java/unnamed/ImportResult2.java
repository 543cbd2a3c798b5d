/*
 * Value object with final fields counting one import: successes, ignores and failures keyed by
 * reason, four export-failure tallies and a message-to-count map. ImporterCounter.snapshot fills
 * every field, while the shorter constructors fall back to zeros and empty maps. getItemCount,
 * getIgnoreCount, getFailureCount and getTotalCount derive their sums on each call instead of
 * storing them.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ImportResult2 {
  public final int successCount;
  /**
   * Reason to count; getIgnoreCount sums the values.
   */
  public final Map<Object, Integer> ignoreReasonToCount;
  public final Map<Object, Integer> failureReasonToCount;
  
  public final int exportFailureCount;
  public final int exportUntransferrableCount;
  public final int exportInaccessibleCount;
  /**
   * Left out of getTotalCount, unlike the other three export counts.
   */
  public final int exportEndpointNotReadyCount;
  /**
   * Message text to count, as copied from ImporterCounter's message map.
   */
  public final Map exportFailureMessages;
  
  public final int getSuccessCount(){
    return successCount;
  }

  // guess: the items the import accounted for: the successes and every ignored or failed item
  public final int getItemCount(){
    // Example: 3 successes, ignores {A=1} and failures {B=2} give 6; no export count is included.
    int count = successCount;
    for (Integer n : ignoreReasonToCount.values()) {
      count += n;
    }
    for (Integer n : failureReasonToCount.values()) {
      count += n;
    }
    return count;
  }

  public final Map<Object, Integer> getIgnoreReasonToCount(){
    return ignoreReasonToCount;
  }

  public final Map<Object, Integer> getFailureReasonToCount(){
    return failureReasonToCount;
  }

  public final int getExportFailureCount(){
    return exportFailureCount;
  }

  public final int getExportUntransferrableCount(){
    return exportUntransferrableCount;
  }

  public final Map getExportFailureMessages(){
    return exportFailureMessages;
  }

  /**
   * defaultsMask chooses which arguments are replaced: bit 1 gives zero successes, bit 2 an empty
   * ignore map, bit 4 an empty failure map. Every export count is zero and the message map empty
   * regardless; mask 6, for instance, keeps successCount but uses two empty maps.
   */
  public ImportResult2(
      int successCount,
      Map ignoreReasonToCount,
      Map failureReasonToCount,
      int defaultsMask) {
    this(
        1 == (defaultsMask & 1) ? 0 : successCount,
        (defaultsMask & 2) != 0 ? MapsKt.emptyMap() : ignoreReasonToCount,
        (defaultsMask & 4) != 0 ? MapsKt.emptyMap() : failureReasonToCount,
        0,
        0,
        0,
        MapsKt.emptyMap(),
        0);
  }

  public ImportResult2(
      int successCount,
      Map ignoreReasonToCount,
      Map failureReasonToCount,
      int exportFailureCount,
      int exportUntransferrableCount,
      int exportInaccessibleCount,
      Map exportFailureMessages,
      int exportEndpointNotReadyCount) {
    super();

    this.successCount = successCount;
    this.ignoreReasonToCount = ignoreReasonToCount;
    this.failureReasonToCount = failureReasonToCount;

    this.exportFailureCount = exportFailureCount;
    this.exportUntransferrableCount = exportUntransferrableCount;
    this.exportInaccessibleCount = exportInaccessibleCount;
    this.exportFailureMessages = exportFailureMessages;
    this.exportEndpointNotReadyCount = exportEndpointNotReadyCount;
  }

  public final int getIgnoreCount() {
    return CollectionUtils2.sumValues(ignoreReasonToCount.values());
  }

  public final int getFailureCount() {
    return CollectionUtils2.sumValues(failureReasonToCount.values());
  }

  public final int getTotalCount() {
    // Continuing the getItemCount example, exportFailureCount 1 and exportInaccessibleCount 1
    // raise the total to 8, while an exportEndpointNotReadyCount of 5 adds nothing.
    return successCount + getIgnoreCount() + getFailureCount() + exportFailureCount + exportUntransferrableCount + exportInaccessibleCount;
  }

  @Override
  public final boolean equals(Object other) {
    // Equal only when all eight fields match, the three maps being compared through
    // StringUtils2.equal.
    return this == other
        || ((other instanceof ImportResult2) && successCount == ((ImportResult2) other).successCount && StringUtils2.equal(this.ignoreReasonToCount, ((ImportResult2) other).ignoreReasonToCount)
            && StringUtils2.equal(this.failureReasonToCount, ((ImportResult2) other).failureReasonToCount)
            && exportFailureCount == ((ImportResult2) other).exportFailureCount && exportUntransferrableCount == ((ImportResult2) other).exportUntransferrableCount
            && exportInaccessibleCount == ((ImportResult2) other).exportInaccessibleCount && StringUtils2.equal(this.exportFailureMessages, ((ImportResult2) other).exportFailureMessages)
            && exportEndpointNotReadyCount == ((ImportResult2) other).exportEndpointNotReadyCount);
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31 in constructor-parameter order, the same fields equals
    // compares.
    return exportEndpointNotReadyCount
        + (((((((successCount * 31 + ignoreReasonToCount.hashCode()) * 31 + failureReasonToCount.hashCode()) * 31 + exportFailureCount) * 31 + exportUntransferrableCount)
                    * 31
                + exportInaccessibleCount)
                * 31
            + exportFailureMessages.hashCode())
            * 31);
  }

  @Override
  public final String toString() {
    return "ImportResult("
        + "successCount="
        + successCount
        + ", ignoreReasonToCount="
        + ignoreReasonToCount + 
        ", failureReasonToCount="
        + failureReasonToCount + 
        ", exportFailureCount="
        + exportFailureCount + 
        ", exportUntransferrableCount="
        + exportUntransferrableCount + 
        ", exportInaccessibleCount="
        + exportInaccessibleCount
        + ", exportFailureMessages="
        + exportFailureMessages + 
        ", exportEndpointNotReadyCount="
        + exportEndpointNotReadyCount
        + ")";
  }

  public ImportResult2() {
    // 255 sets every mask bit, so the null maps are replaced by empty maps and all counts are
    // zero.
    this(0, null, null, 255);
  }
}
