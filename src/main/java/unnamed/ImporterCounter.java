/*
 * Accumulates the counts of one import and turns them into an ImportResult2 through snapshot.
 * Plain totals live in LongAdder fields, and per-reason or per-message totals in ConcurrentHashMap
 * maps whose LongAdder values are created on first use by computeIfAbsent, so updates can arrive
 * concurrently. Export failures enter through incrementFailureByState, which sorts each one into
 * exactly one of four export tallies and may also count its message text, with new message texts
 * admitted only while fewer than 500 are held. The add, record, report and check methods only
 * forward to the increment methods.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.LongAdder;

public final class ImporterCounter {

  private static final Logger3 LOGGER =
      Logger3.getLogger("com/google/android/apps/restore/osmigration/importer/common/ImporterCounter");
  private final LongAdder successCount = new LongAdder();
  /**
   * Reason key to LongAdder; an entry is created on the first non-zero count and no method here
   * removes it.
   */
  private final ConcurrentHashMap ignoreReasonCounts = new ConcurrentHashMap();
  private final ConcurrentHashMap failureReasonCounts = new ConcurrentHashMap();
  private final LongAdder exportFailureCount = new LongAdder();
  private final LongAdder exportUntransferrableCount = new LongAdder();
  private final LongAdder exportInaccessibleCount = new LongAdder();
  private final LongAdder exportEndpointNotReadyCount = new LongAdder();
  /**
   * Message text to LongAdder; new keys are inserted only while fewer than 500 are present.
   */
  private final ConcurrentHashMap exportFailureMessages = new ConcurrentHashMap();

  public final ImportResult2 snapshot() {
    // Each adder is read on its own, so increments arriving during the snapshot can show in some
    // totals and not in others; the long sums are narrowed to int.
    int successes = (int) successCount.sum();
    // Fresh LinkedHashMaps copy the current sums, so later increments do not change a returned
    // snapshot.
    Map ignoreCounts = new LinkedHashMap(CollectionUtils2.mapCapacity(ignoreReasonCounts.size()));
    for (Map.Entry entry : (Set<Map.Entry>) ignoreReasonCounts.entrySet()) {
      ignoreCounts.put(entry.getKey(), (int) ((LongAdder) entry.getValue()).sum());
    }

    Map failureCounts = new LinkedHashMap(CollectionUtils2.mapCapacity(failureReasonCounts.size()));
    for (Map.Entry entry : (Set<Map.Entry>) failureReasonCounts.entrySet()) {
      failureCounts.put(entry.getKey(), (int) ((LongAdder) entry.getValue()).sum());
    }

    int exportFailuresCount = (int) exportFailureCount.sum();
    int exportUntCount = (int) exportUntransferrableCount.sum();
    int exportInaCount = (int) exportInaccessibleCount.sum();
    Map messageCounts = new LinkedHashMap(CollectionUtils2.mapCapacity(exportFailureMessages.size()));
    for (Map.Entry entry : (Set<Map.Entry>) exportFailureMessages.entrySet()) {
      messageCounts.put(entry.getKey(), (int) ((LongAdder) entry.getValue()).sum());
    }

    return new ImportResult2(
            successes,
            ignoreCounts,
            failureCounts,
            exportFailuresCount,
            exportUntCount,
            exportInaCount,
            messageCounts,
            (int) exportEndpointNotReadyCount.sum());
  }

  /**
   * Logs a warning and adds count to the adder for key.
   */
  public final void addImportFailure(FailureReason3 key, int count) {
    // A zero count is dropped before logging, so no key is created for it; negative counts are
    // added as given.
    if (count != 0) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning().withLocation("com/google/android/apps/restore/osmigration/importer/common/ImporterCounter", "incrementImportFailure", 175, "Importer.kt");
      logBuilder.logFormat2("[Failure] %s: %s", key, count);
      ConcurrentHashMap failureCounts = failureReasonCounts;
      // The mapping function only runs for an unseen key and must yield a LongAdder; if it yields
      // null, ConcurrentHashMap stores nothing and the count is not added.
      LongAdder value = (LongAdder) ConcurrentMap$_EL.computeIfAbsent(failureCounts, key, new DelegatingFunction(new DataCopiedDescriptionFunction(14), 20));
      if (value != null) {
        value.add((long) count);
      }
    }
  }

  public final int getTotalCount() {
    // Builds a whole snapshot on every call, walking all three maps.
    return this.snapshot().getTotalCount();
  }

  public final void incrementSuccess(int count) {
    // Unlike the keyed counters, a zero count here is added with no check and no log.
    this.successCount.add((long) count);
  }

  /** The name the Kotlin importers call {@link #incrementSuccess} by. */
  public final void addSuccess(int count) {
    incrementSuccess(count);
  }

  /** The name the calendar writer's batch step calls {@link #addImportFailure} by. */
  public final void reportErrors(FailureReason3 key, int count) {
    addImportFailure(key, count);
  }

  /** The name the Kotlin importers call {@link #addImportFailure} by. */
  public final void addFailure(FailureReason3 key, int count) {
    addImportFailure(key, count);
  }

  /** The name the Kotlin importers call {@link #incrementIgnore} by for skipped items. */
  public final void addSkipped(Object key, int count) {
    incrementIgnore(key, count);
  }

  /** The name the Kotlin importers call {@link #incrementFailureByEndPointNotReady} by. */
  public final boolean checkEndpointNotReady(Dimensions2 failureDetails, ResourceType resourceType) {
    return incrementFailureByEndPointNotReady(failureDetails, resourceType);
  }

  /** The name the Kotlin importers call {@link #incrementExportFailure} by. */
  public final void addExportFailure(int count) {
    incrementExportFailure(count);
  }

  /** The name the Kotlin importers call {@link #incrementExportUntransferrable} by. */
  public final void addExportUntransferrable(int count) {
    incrementExportUntransferrable(count);
  }

  /** The name the Kotlin importers call {@link #incrementExportFailureMessages} by. */
  public final void addExportFailureMessages(List messages) {
    incrementExportFailureMessages(messages);
  }

  /** The name the Wi-Fi import step calls {@link #incrementExportFailureMessages} by (the export summary's failure messages). */
  public final void addFailureReasons(List messages) {
    incrementExportFailureMessages(messages);
  }

  /** The name ImportCoroutine calls {@link #incrementExportFailureMessageCounts} by (an import result's message counts). */
  public final void addExportFailureMessages(Map counts) {
    incrementExportFailureMessageCounts(counts);
  }

  /** The name the Kotlin importers call {@link #incrementIgnore} by. */
  public final void addIgnored(Object key, int count) {
    incrementIgnore(key, count);
  }

  /** The name the Kotlin importers call {@link #incrementExportFailureByResource} by. */
  public final void recordExportFailure(Thumbnail failedDescription, ResourceType resourceType) {
    incrementExportFailureByResource(failedDescription, resourceType);
  }

  /** The name the Kotlin importers call {@link #incrementExportFailureByResult} by. */
  public final void recordExportFailure(Thumbnail failedDescription, ResultCode resultCode) {
    incrementExportFailureByResult(failedDescription, resultCode);
  }

  public final boolean incrementFailureByEndPointNotReady(Dimensions2 failureDetails, ResourceType resourceType) {
    // The enum constant's name becomes the state text in the log.
    return incrementEndPointNotReadyByState(failureDetails, resourceType.name());
  }

  public final boolean incrementEndPointNotReadyByState(Dimensions2 failureDetails, String state) {
    boolean handled = false;
    // Only when failureDetails.enabled is set is the failure counted, as endpoint-not-ready, and
    // true returned; otherwise nothing is logged or counted and false comes back.
    if (failureDetails.enabled) {
      ((LogBuilder) LOGGER.atInfo().withLocation("com/google/android/apps/restore/osmigration/importer/common/ImporterCounter", "incrementFailureByEndPointNotReady", 249, "Importer.kt"))
          .logFormat("Ignoring endpoint_not_ready export failure for %s", state);

      incrementEndpointNotReady();
      handled = true;
    }

    return handled;
  }

  public final void incrementIgnore(Object key, int count) {
    // Works like addImportFailure, but logs at info level and counts into the ignore map.
    if (count != 0) {
      ((LogBuilder) LOGGER.atInfo()
              .withLocation(
                  "com/google/android/apps/restore/osmigration/importer/common/ImporterCounter",
                  "incrementIgnore",
                  169,
                  "Importer.kt"))
          .logFormat2("[Ignore] %s: %s", key, count);

      ConcurrentHashMap ignoreCounts = ignoreReasonCounts;
      DataCopiedDescriptionFunction function = new DataCopiedDescriptionFunction(13);

      LongAdder value = (LongAdder) ConcurrentMap$_EL.computeIfAbsent(ignoreCounts, key, new DelegatingFunction(function, 19));
      if (value != null) {
        value.add((long) count);
      }
    }
  }

  public final void incrementExportFailureByResult(Thumbnail failedDescription, ResultCode resultCode) {
    // Both export-failure entry points differ only in which enum supplies the state name.
    this.incrementFailureByState(failedDescription, resultCode.name());
  }

  public final void incrementExportFailureByResource(Thumbnail failedDescription, ResourceType resourceType) {
    this.incrementFailureByState(failedDescription, resourceType.name());
  }

  public final void incrementExportFailure(int count) {
    this.exportFailureCount.add((long) count);
  }

  public final void incrementExportInaccessible(int count) {
    this.exportInaccessibleCount.add((long) count);
  }

  public final void incrementExportUntransferrable(int count) {
    this.exportUntransferrableCount.add((long) count);
  }

  public final void incrementExportFailureMessage(String message) {
    // Empty messages are never counted.
    if (!(message.length() == 0)) {
      ConcurrentHashMap messageCounts = exportFailureMessages;
      // Only up to 500 distinct messages are tracked.
      if (messageCounts.size() < 500 || messageCounts.containsKey(message)) {
        // With 500 keys present, a known message still increments while a new one is dropped.
        DataCopiedDescriptionFunction function = new DataCopiedDescriptionFunction(11);
        LongAdder value = (LongAdder) ConcurrentMap$_EL.computeIfAbsent(messageCounts, message, new DelegatingFunction(function, 17));
        if (value != null) {
          value.increment();
        }
      }
    }
  }

  public final void incrementExportFailureMessages(List messages) {
    // Each listed message adds one, whereas incrementExportFailureMessageCounts adds a given count
    // per message.
    for (String message : (List<String>) messages) {
      this.incrementExportFailureMessage(message);
    }
  }

  public final void incrementExportFailureMessageCounts(Map counts) {
    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
      String message = (String) entry.getKey();
      int count = ((Number) entry.getValue()).intValue();
      // Same empty-text and 500-key rules as incrementExportFailureMessage; the count of a dropped
      // message is discarded.
      if (!(message.length() == 0) && ((exportFailureMessages.size() < 500) || exportFailureMessages.containsKey(message))) {
        ConcurrentHashMap messageCounts = exportFailureMessages;
        DataCopiedDescriptionFunction function = new DataCopiedDescriptionFunction(12);

        LongAdder accumulator = (LongAdder) ConcurrentMap$_EL.computeIfAbsent(messageCounts, message, new DelegatingFunction(function, 18));
        if (accumulator != null) {
          accumulator.add(count);
        }
      }
    }
  }

  public final void incrementFailureByState(Thumbnail failedDescription, String state) {
    // An empty description only triggers a warning; the failure is still logged and counted below.
    if (MigrationHelpers.isEmptyDescriptionType2(failedDescription)) {
      ((LogBuilder) LOGGER.atWarning()
              .withLocation("com/google/android/apps/restore/osmigration/importer/common/ImporterCounter", "incrementFailureByState", 206, "Importer.kt"))
          .log("Caller should not call this method with an empty export failure!");
    }

    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo()
        .withLocation("com/google/android/apps/restore/osmigration/importer/common/ImporterCounter", "incrementFailureByState", 210, "Importer.kt");
    // A forNumber result of 0 is logged, and classified below, as 1.
    int loggedType = HashUtil.forNumber(failedDescription.width);
    if (loggedType == 0) {
      loggedType = 1;
    }
    logBuilder.logFormat3(
        "Received export failure: %s %s %s",
        state,
        ProtoSetters.describeType(loggedType),
        failedDescription.url);

    String url = failedDescription.url;
    // A non-empty url is also recorded as a failure message, under the same 500-key limit.
    if (url.length() > 0) {
      incrementExportFailureMessage(failedDescription.url);
    }

    int failureType = HashUtil.forNumber(failedDescription.width);
    if (failureType == 0) {
      failureType = 1;
    }
    // After subtracting 2, forNumber results 3 and 5 count as untransferrable, 6 as inaccessible,
    // 7 as endpoint-not-ready, and anything else, including 0 taken as 1, as a general export
    // failure; each call adds one to exactly one tally.
    failureType -= 2;
    if (failureType == 1 || failureType == 3) {
      incrementExportUntransferrable(1);
    } else if (failureType == 4) {
      incrementExportInaccessible(1);
    } else if (failureType == 5) {
      incrementEndpointNotReady();
    } else {
      incrementExportFailure(1);
    }
  }

  public final void incrementEndpointNotReady() {
    // Reached from incrementEndPointNotReadyByState and from the endpoint case of
    // incrementFailureByState.
    exportEndpointNotReadyCount.increment();
  }
}
