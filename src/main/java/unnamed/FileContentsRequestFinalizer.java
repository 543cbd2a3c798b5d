/*
 * Runs as a suspendable coroutine body once a file contents request for a batch of identifiers has
 * ended with a given status. It first asks the importer which identifiers are still outstanding
 * and only logs warnings if the answer contradicts the status. It then gives the status to every
 * batch identifier that is not an outstanding cloud identifier, feeding request sizes into the
 * importer's shared counter. Finally it either finishes the file contents phase or sends progress.
 * The state field records where to resume after each suspension.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class FileContentsRequestFinalizer extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Counter value read just before marking, kept across suspension so the final step can tell
   * whether marking advanced the counter.
   */
  long lastSeenCounter;
  /**
   * Resume label: 0 starts fresh, 1 resumes after the success-path lookup, 2 after the
   * discontinued-path lookup, and any other value resumes at the final step.
   */
  int state;
  final FileContents batch;
  final CompletionStatus status;
  final ImportControllerImpl controller;

  public FileContentsRequestFinalizer(FileContents fc, CompletionStatus ds, ImportControllerImpl ic, Continuation c) {
    super(2, c);
    this.batch = fc;
    this.status = ds;
    this.controller = ic;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Builds a fresh instance bound to the given continuation and starts it with Unit, so each
    // invocation begins at state 0.
    Continuation c_p2 = create((CoroutineScope) p1, (Continuation) p2);
    return ((FileContentsRequestFinalizer) c_p2).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    // A callee returning this sentinel has suspended; returning it unchanged lets the coroutine
    // machinery call back later with the result.
    Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    int doneCount = this.state;
    long counterState;
    finished: {
      markRemaining: {
        Object outstanding;
        completed: {
          Object remaining;
          if (doneCount != 0) {
            if (doneCount == 1) {
              // Rethrows if the lookup this coroutine was waiting on failed, so a failure never
              // reaches the checks below.
              CoroutineUtils.throwOnFailure(object);
              outstanding = object;
              break completed;
            }
            if (doneCount != 2) {
              counterState = this.lastSeenCounter;
              CoroutineUtils.throwOnFailure(object);
              break finished;
            }
            CoroutineUtils.throwOnFailure(object);
            remaining = object;
          } else {
            CoroutineUtils.throwOnFailure(object);
            LogRecord logRecord = (LogRecord) ImportControllerImpl.logger.atInfo().withLocation("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onFileContentsRequestFinalized$<anonymous>", 2222, "ImportControllerImpl.kt");
            List identifiers = batch.identifiers;
            logRecord.logf("File contents request completed for %d identifiers, status: %s", identifiers.size(), status.name());
            // Ordinal 0 is the completed path and ordinals 1 through 6 the discontinued path; any
            // other ordinal throws.
            switch (this.status.ordinal()) {
              case 0: {
                // The label is set before the call so that, if the call suspends, the resume
                // enters the matching branch.
                this.state = 1;
                outstanding = this.controller.deviceInfo.getOutstandingIdentifiers(identifiers);
                if (outstanding != object2) {
                  break completed;
                }
                return object2;
              }
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6: {
                this.state = 2;
                remaining = this.controller.deviceInfo.getOutstandingIdentifiers(identifiers);
                if (remaining != object2) {
                  break;
                }
                return object2;
              }
              default: {
                throw new NoWhenBranchMatchedException();
              }
            }
          }
          Set remainingSet = (Set) remaining;
          List identifiers = batch.identifiers;
          // On a discontinued request every batch identifier should still be outstanding; with 5
          // identifiers and 3 remaining, the warning reports 2.
          if (identifiers.size() != remainingSet.size()) {
            ((LogRecord) ImportControllerImpl.logger.atWarning().withLocation("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onFileContentsRequestFinalized$<anonymous>", 2259, "ImportControllerImpl.kt")).warn("File contents request discontinued, but %d of the identifiers seem to have previously been imported. This should not happen.", identifiers.size() - remainingSet.size());
          }
          break markRemaining;
        }
        Set outstandingSet = (Set) outstanding;
        // A non-empty set after success is only logged; marking still proceeds.
        if (!outstandingSet.isEmpty()) {
          ((LogRecord) ImportControllerImpl.logger.atWarning().withLocation("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onFileContentsRequestFinalized$<anonymous>", 2237, "ImportControllerImpl.kt")).warn("File contents request successfully completed, but %d identifiers were still outstanding to be requested. This should not happen.", outstandingSet.size());
        }
      }
      // Marks every identifier that is not an outstanding cloud identifier with the request's status.
      ImportControllerImpl importController = this.controller;
      FileContentsImporter fci = importController.deviceInfo;
      AtomicLong counter = fci.counter;
      // Snapshot taken before any sizes are added, for the progress check at the end.
      counterState = counter.get();
      // Called with a resource type and the count 1 for each file contents key marked below.
      Function2 function2 = new BinaryCaseFunction(importController, 2);
      this.lastSeenCounter = counterState;
      this.state = 3;
      List identifiers = batch.identifiers;
      Set outstandingCloud = fci.outstandingCloudFileContentIdentifiers;
      // Identifiers in the outstanding cloud set are skipped; with batch [a, b, c] and cloud set
      // {b}, only a and c are marked. An empty cloud set leaves the batch list as it is.
      if (!outstandingCloud.isEmpty()) {
        Collection collection = CoroutineUtils.convertToListIfNotCollection(outstandingCloud);
        if (collection.isEmpty()) {
          identifiers = CoroutineUtils.toList(identifiers);
        } else {
          ArrayList list = new ArrayList<>();
          for (Object identifier : identifiers) {
            if (!collection.contains(identifier)) {
              list.add(identifier);
            }
          }
          identifiers = list;
        }
      }
      Logger importerLogger = FileContentsImporter.logger;
      ((LogRecord) importerLogger.atInfo().withLocation("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter", "markNonCloudIdentifiersAsFailedIfRemaining", 365, "FileContentsImporter.kt")).warn("markNonCloudIdentifiersAsFailedIfRemaining, remaining non-cloud identifiers size: %s", identifiers.size());
      if (!outstandingCloud.isEmpty()) {
        ((LogRecord) importerLogger.atInfo().withLocation("com/google/android/apps/restore/osmigration/filecontentsimporter/FileContentsImporter", "markNonCloudIdentifiersAsFailedIfRemaining", 372, "FileContentsImporter.kt")).warn("markNonCloudIdentifiersAsFailedIfRemaining, outstandingCloudFileContentIdentifiers size: %s", outstandingCloud.size());
      }
      for (ByteBlob identifier : (List<ByteBlob>) identifiers) {
        // Removing the entry means a later pass over the same identifier finds nothing and marks
        // no keys again.
        List requests = (List) fci.requestsByIdentifier.remove(identifier);
        if (requests != null && !requests.isEmpty()) {
          // Adds only the last entry's size, with negatives clamped: a last size of -4 adds 0, a
          // size of 120 adds 120.
          counter.addAndGet(Math.max(0L, ((RequestEntry) CoroutineUtils.last(requests)).size));
        }
        List keys;
        if (requests != null) {
          // Collects the key of each request entry; an identifier without entries gives an empty
          // list, so no status is recorded for it.
          keys = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(requests, 10));
          Iterator iterator = requests.iterator();
          while (iterator.hasNext()) {
            keys.add(((RequestEntry) iterator.next()).key);
          }
        } else {
          keys = EmptyList.INSTANCE;
        }
        for (ResourceKey key : (List<ResourceKey>) keys) {
          if (key instanceof FileContentsKey) {
            function2.invoke(((FileContentsKey) key).resourceType, new Integer(1));
          }
          // Every key, whatever its type, receives the batch's status, overwriting any earlier
          // status.
          fci.resultStatuses.put(key, status);
        }
      }
      // Completion of the file contents resource type is recorded with the current time only when
      // the importer reports it is finished.
      if (fci.isFinished()) {
        ImportEventRecorder recorder = fci.eventRecorder;
        ClockSource timeSource = fci.timeSource;
        recorder.recordResourceTypeCompleted(ResourceType.RESOURCE_TYPE_FILE_CONTENTS, timeSource.now());
      }
      if (Unit.INSTANCE == object2) {
        return object2;
      }
    }
    ImportControllerImpl importController = this.controller;
    FileContentsImporter fc = importController.deviceInfo;
    // When finished, the file contents key's timing is updated, logged and pending requests are
    // processed. Otherwise progress is sent only if both controller flags are set and marking
    // raised the counter above the snapshot.
    if (fc.isFinished()) {
      ((LogRecord) ImportControllerImpl.logger.atInfo().withLocation("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onFileContentsRequestFinalized$<anonymous>", 2279, "ImportControllerImpl.kt")).log("All file contents are imported, marking all FCI file resource types as done.");
      ImportTargetTimingRecorder sw = importController.fileSystemWatcher;
      ResourceType resourceType = ResourceType.RESOURCE_TYPE_FILE_CONTENTS;
      sw.updateTiming(new FileContentsKey(resourceType), new FilterSet(sw, 16));
      importController.logResourceTiming(resourceType);
      importController.processRequests();
    } else {
      boolean cBl = importController.isRetryEnabled;
      if (cBl && (cBl = importController.allowPartial) && (cBl = fc.counter.get() > counterState)) {
        importController.sendProgress();
      }
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    // Copies the batch, status and controller into a new instance; its label and counter snapshot
    // start at zero.
    return new FileContentsRequestFinalizer(batch, status, controller, continuation);
  }
}
