/*
 * Tracks failure counts per ErrorCode2 in a ConcurrentHashMap of AtomicInteger values; increment
 * and its alias record add to them, and drainCounts hands out and clears what has built up.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class NonCountedFailureCounter {
  private static final Logger3 LOGGER =
      Logger3.getLogger("com/google/android/apps/restore/osmigration/importer/common/NonCountedFailureCounter");
  private final ConcurrentHashMap failureCounts = new ConcurrentHashMap();

  public final void increment(ErrorCode2 key, int count) {
    // A zero count neither creates a key nor logs; the log shows the key's running total read
    // after the add.
    if (count != 0) {
      ConcurrentHashMap counts = failureCounts;
      DataCopiedDescriptionFunction function = new DataCopiedDescriptionFunction(15);

      AtomicInteger value = (AtomicInteger) ConcurrentMap$_EL.computeIfAbsent(counts, key, new ChainedFunction(function, 1));
      if (value != null) {
        value.addAndGet(count);
      }
      ((LogBuilder) LOGGER.atInfo()
              .withLocation("com/google/android/apps/restore/osmigration/importer/common/NonCountedFailureCounter", "increment", 273, "Importer.kt"))
          .logFormatPair("[NonCountedFailure] %s: %s", key, counts.get(key));
    }
  }

  /** The name the Wi-Fi import step calls {@link #increment} by. */
  public final void record(ErrorCode2 key, int count) {
    increment(key, count);
  }

  // Returns the positive counts and resets them to zero.
  public final Map drainCounts() {
    // Keys stay in the map at zero after a drain; for example A=3, B=0 yields {A=3} and leaves
    // both at 0.
    Map result = new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) failureCounts.entrySet()) {
      ErrorCode2 key = (ErrorCode2) entry.getKey();
      // getAndSet reads and clears in one step, so an add racing with the drain lands either in
      // this result or in the next one; a negative total is cleared but left out.
      int failureCount = ((AtomicInteger) entry.getValue()).getAndSet(0);
      if (failureCount > 0) {
        result.put(key, failureCount);
      }
    }

    return result;
  }
}
