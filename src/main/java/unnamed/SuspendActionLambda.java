/*
 * Runs one of six coroutine bodies, chosen by caseId: report a finished task to a listener (0),
 * start and then finish an action (1), mark one imported resource type done and maybe finish the
 * import (2), send a sort request for an account's pending notes (3), and two retried service
 * calls wrapped in start and finish logging (4 and any other value). Each constructor stores its
 * three arguments in primary, secondary and tertiary in its own order. create copies those fields
 * and caseId into a fresh instance for a new continuation. invoke runs that copy's invokeSuspend,
 * a state machine in which label marks the resume point and savedState holds the one value needed
 * after resuming.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.net.Uri;
import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import j$.util.concurrent.atomic.DesugarAtomicReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Suspend lambda shared by several coroutine bodies; {@code caseId} selects which one runs. */
public final class SuspendActionLambda extends SuspendLambda
  implements Function2<Object, Object, Object> {
  /**
   * Holds the single value a body still needs after it resumes: the task status before a flush
   * (case 0), the action result (case 1), the progress tracker (case 2), the pending sort request
   * (case 3) or the operation name used for the finish log (case 4 and default).
   */
  Object savedState;
  /**
   * Resume point of the state machine. It is 0 on the first run and is set just before each
   * suspending call, so a resumed invokeSuspend jumps straight to the code after that call.
   */
  int label;
  /**
   * Chooses the body in invoke, invokeSuspend and create. It must match the constructor used,
   * because invokeSuspend casts primary, secondary and tertiary by caseId, and a mismatch fails
   * with ClassCastException.
   */
  private final int caseId;
  /**
   * Which argument lands in primary, secondary or tertiary depends on the constructor, so read
   * each case's casts against the constructor that built it.
   */
  final Object primary;
  final Object secondary;
  final Object tertiary;

  /**
   * Used for case 1: the runner, the request and a third argument that is passed as is to
   * startAction and to the callback.
   */
  public SuspendActionLambda(ActionRunner runner, ActionRequest request, Object o, Continuation continuation, int i) {
    super(2, continuation);
    this.caseId = i;
    this.primary = runner;
    this.secondary = request;
    this.tertiary = o;
  }

  /**
   * Used for case 3: the counter in tertiary records failures of the sort call. The body does not
   * throw for them.
   */
  public SuspendActionLambda(NotesImporter importer, Account account, NonCountedFailureCounter counter, Continuation continuation, int i) {
    super(2, continuation);
    this.caseId = i;
    this.primary = importer;
    this.secondary = account;
    this.tertiary = counter;
  }

  /**
   * Used for case 4. The request goes into tertiary and the bundle into secondary, the reverse of
   * the parameter order, and create depends on that layout.
   */
  public SuspendActionLambda(P2pRestoreServiceClientImpl client, RestoreRequest4 request, Bundle bundle, Continuation continuation, int i) {
    super(2, continuation);
    this.caseId = i;
    this.primary = client;
    this.tertiary = request;
    this.secondary = bundle;
  }

  /**
   * Used for the default case, with the same field layout as the case 4 constructor: request in
   * tertiary, bundle in secondary.
   */
  public SuspendActionLambda(PlaySetupServiceClientImpl client, RestoreRequest4 request, Bundle bundle, Continuation continuation, int i) {
    super(2, continuation);
    this.caseId = i;
    this.primary = client;
    this.tertiary = request;
    this.secondary = bundle;
  }

  /**
   * Used for case 2. The resource type goes into tertiary, the completion status into primary and
   * the controller into secondary.
   */
  public SuspendActionLambda(ResourceType resourceType, CompletionStatus status, ImportControllerImpl controller, Continuation continuation, int i) {
    super(2, continuation);
    this.caseId = i;
    this.tertiary = resourceType;
    this.primary = status;
    this.secondary = controller;
  }

  /**
   * Used for case 0. The registry goes into secondary, the task holder into primary and the
   * listener into tertiary.
   */
  public SuspendActionLambda(TaskRegistry registry, TaskBundleHolder bundleHolder, IOnboardingTaskManagerServiceListener listener, Continuation continuation, int i) {
    super(2, continuation);
    this.caseId = i;
    this.secondary = registry;
    this.primary = bundleHolder;
    this.tertiary = listener;
  }

  /**
   * Every branch does the same thing: build a fresh instance bound to the continuation p2, then
   * start it with Unit. The scope p1 is cast but not used by create. The result is either the
   * body's value or COROUTINE_SUSPENDED.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.caseId) {
      case 0: {
        Continuation created = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((SuspendActionLambda) created).invokeSuspend(unit);
      }
      case 1: {
        Continuation created = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((SuspendActionLambda) created).invokeSuspend(unit);
      }
      case 2: {
        Continuation created = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((SuspendActionLambda) created).invokeSuspend(unit);
      }
      case 3: {
        Continuation created = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((SuspendActionLambda) created).invokeSuspend(unit);
      }
      case 4: {
        Continuation created = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((SuspendActionLambda) created).invokeSuspend(unit);
      }
      default: {
        Continuation created = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((SuspendActionLambda) created).invokeSuspend(unit);
      }
    }
  }

  /**
   * Every body first calls ResultKt.throwOnFailure on obj, so a failed resume raises the failure
   * at the suspension point. Any throwable, checked ones included, leaves through rethrow
   * unchanged.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      Object outcome;
      switch (this.caseId) {
        case 0: {
          // Waits until the task is complete, flushes its metadata and reports it to the listener.
          outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
          // Resume points for case 0: 1 after the store finished loading, 2 after the early flush
          // for an already complete task, 3 after the metadata flow was collected, 4 after the
          // pending job was joined, 5 after the final flush.
          int state = this.label;
          Object status;
          flushed: {
            statusKnown: {
              jobJoined: {
                collected: {
                  Object completedStatus;
                  Object listener;
                  TaskRegistry registry;
                  // The nested labelled blocks turn each resume point into a jump. Label 4 breaks
                  // to the status re-read after the join, label 3 to the check after collection,
                  // label 5 straight to the report, and label 1 falls through to the completeness
                  // check below.
                  if (state != 0) {
                    if (state != 1) {
                      if (state != 2) {
                        if (state != 3) {
                          if (state != 4) {
                            // Label 5: the final flush has finished, so the status saved before it
                            // is taken back and reported.
                            status = this.savedState;
                            ResultKt.throwOnFailure(obj);
                            break flushed;
                          }
                          ResultKt.throwOnFailure(obj);
                          break jobJoined;
                        }
                        ResultKt.throwOnFailure(obj);
                        break collected;
                      }
                      // Label 2: the early flush finished, and the listener gets the status saved
                      // before it. The status object is cast to both TaskStatus and
                      // PersistableConvertible, so it must be both.
                      completedStatus = this.savedState;
                      ResultKt.throwOnFailure(obj);
                      listener = this.tertiary;
                      registry = (TaskRegistry) this.secondary;
                      ((IOnboardingTaskManagerServiceListener) listener).onTaskCompleted(
                          registry.toStatusBundle((TaskStatus) completedStatus),
                          registry.toMetadataBundle((PersistableConvertible) completedStatus));
                      return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                  } else {
                    ResultKt.throwOnFailure(obj);
                    // The metadata store has to finish loading before the task entry is read.
                    // Otherwise getTaskEntry could see data that is not yet loaded.
                    Object registryRef = this.secondary;
                    this.label = 1;
                    if (((TaskRegistry) registryRef).metadataStore.awaitLoaded(this) == outcome) {
                      return outcome;
                    }
                  }
                  Object registryRef = this.secondary;
                  Object task = this.primary;
                  TaskRegistry taskRegistry = (TaskRegistry) registryRef;
                  // A task that is already complete skips listening for metadata changes. It is
                  // flushed and reported right away.
                  if (taskRegistry.getTaskEntry((TaskBundleHolder) task).isComplete()) {
                    OtmLogger.info("OTMServiceBinder",
                        HashUtil.wrap(task, "metadataChanges#Task(", ") is already complete."));
                    TaskStatus taskStatus = taskRegistry.getTaskEntry((TaskBundleHolder) task).getStatus();
                    OtmLogger.info("OTMServiceBinder",
                        "listenForTaskMetadataChanges#Flushing before calling onTaskCompleted.");
                    TaskMetadataStore store = taskRegistry.metadataStore;
                    // The status goes into savedState before the flush so that the label 2 branch
                    // can report it if the flush suspends.
                    this.savedState = taskStatus;
                    this.label = 2;
                    if (store.flush(this) == outcome) {
                      return outcome;
                    }
                    completedStatus = taskStatus;
                    listener = this.tertiary;
                    registry = (TaskRegistry) this.secondary;
                    ((IOnboardingTaskManagerServiceListener) listener).onTaskCompleted(
                        registry.toStatusBundle((TaskStatus) completedStatus),
                        registry.toMetadataBundle((PersistableConvertible) completedStatus));
                    return Unit.INSTANCE;
                  }
                  // Flows are looked up by a TaskKey built from the task holder, so a task with no
                  // registered channel goes straight to the status check.
                  TaskMetadataStore store = taskRegistry.metadataStore;
                  TaskKey key = new TaskKey((TaskBundleHolder) task);
                  Channel flowSource = store.flows.get(key);
                  // If no flow is registered for this key, or distinctUntilChanged gives null, collection is
                  // skipped and the status is checked at once.
                  if (flowSource != null) {
                    // consumeAsFlow takes ownership of the channel: the flow can be collected only
                    // once and cancels the channel when collection ends. distinctUntilChanged
                    // drops consecutive equal metadata values before they reach the listener.
                    Flow flow = FlowKt.distinctUntilChanged(FlowKt.consumeAsFlow(flowSource));
                    if (flow != null) {
                      Object listenerRef = this.tertiary;
                      TaskBundleHolder bundleHolder = (TaskBundleHolder) task;
                      TaskMetadataListener metadataListener =
                          new TaskMetadataListener(bundleHolder, (IOnboardingTaskManagerServiceListener) listenerRef, taskRegistry);
                      this.label = 3;
                      // collect suspends until the channel is closed or the collector fails. Each
                      // distinct metadata value is handed to the TaskMetadataListener for this
                      // task and listener.
                      if (flow.collect(metadataListener, this) == outcome) {
                        return outcome;
                      }
                    }
                  }
                }
                // After collection ends, the status is read again. A complete task goes on to the
                // final flush, and any other state waits on the store's pending job for the task.
                Object registryRef = this.secondary;
                Object task = this.primary;
                TaskRegistry taskRegistry = (TaskRegistry) registryRef;
                TaskStatus taskStatus = taskRegistry.getTaskEntry((TaskBundleHolder) task).getStatus();
                if (taskStatus.isComplete()) {
                  status = taskStatus;
                  break statusKnown;
                }
                Objects.toString(taskStatus);
                OtmLogger.warn("OTMServiceBinder",
                    "Task is not complete! Wait for it to complete. state=".concat(taskStatus.toString()));
                // When the store has no pending job for the task, nothing is awaited, and the
                // status is re-read and reported as it is.
                Job job = taskRegistry.metadataStore.getPendingJob((TaskBundleHolder) task);
                if (job != null) {
                  this.label = 4;
                  if (job.join(this) == outcome) {
                    return outcome;
                  }
                }
              }
              // The status read here is the one reported, whatever state it is in. The info log
              // records it.
              Object registryRef = this.secondary;
              Object task = this.primary;
              status = ((TaskRegistry) registryRef).getTaskEntry((TaskBundleHolder) task).getStatus();
              Objects.toString(status);
              OtmLogger.info("OTMServiceBinder", "Task should now be complete. state=".concat(status.toString()));
            }
            // Every path to onTaskCompleted first completes a flush of the metadata store, so the
            // bundles sent reflect persisted data.
            OtmLogger.info("OTMServiceBinder", "listenForTaskMetadataChanges#Flushing before calling onTaskCompleted.");
            Object registryRef = this.secondary;
            this.savedState = status;
            this.label = 5;
            if (((TaskRegistry) registryRef).metadataStore.flush(this) == outcome) {
              return outcome;
            }
          }
          // Builds the status and metadata bundles from the same status object and hands both to
          // the listener in one call.
          Object listenerRef = this.tertiary;
          TaskRegistry registry = (TaskRegistry) this.secondary;
          ((IOnboardingTaskManagerServiceListener) listenerRef).onTaskCompleted(
              registry.toStatusBundle((TaskStatus) status), registry.toMetadataBundle((PersistableConvertible) status));
          outcome = Unit.INSTANCE;
          // Leaving the switch with Unit in outcome makes invokeSuspend return Unit.
          break;
        }
        case 1: {
          // Case 1 starts the action, then finishes it with a converter and a callback built from
          // the result. Label 1 resumes with the started result, and label 2 resumes after the
          // finish step.
          outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
          int state = this.label;
          Object started;
          if (state != 0) {
            if (state != 1) {
              // Label 2: finishAction has completed, and the body returns the ActionResult saved
              // before it. finishAction's own result is not used.
              Object saved = this.savedState;
              ResultKt.throwOnFailure(obj);
              return saved;
            }
            ResultKt.throwOnFailure(obj);
            started = obj;
          } else {
            ResultKt.throwOnFailure(obj);
            Object runner = this.primary;
            Object request = this.secondary;
            Object arg = this.tertiary;
            this.label = 1;
            // startAction returns the ActionResult directly, or COROUTINE_SUSPENDED, in which case
            // the result arrives later as obj on the label 1 resume.
            started = ((ActionRunner) runner).startAction((ActionRequest) request, arg, this);
            if (started == outcome) {
              return outcome;
            }
          }
          Object runner = this.primary;
          ActionResult actionResult = (ActionResult) started;
          // Both the converter and the callback wrap the same ActionResult. The callback also
          // carries the original request and third argument.
          ActionResultConverter converter = new ActionResultConverter(actionResult, 6);
          Object request = this.secondary;
          Object arg = this.tertiary;
          ActionCallback callback = new ActionCallback(actionResult, (ActionRequest) request, arg, null, 1);
          // The result is saved before finishAction so that the label 2 resume can return it.
          this.savedState = actionResult;
          this.label = 2;
          // If finishAction completes at once, the action result is returned. If it suspends, the
          // break leaves outcome as COROUTINE_SUSPENDED for the final return.
          if (((ActionRunner) runner).finishAction(actionResult, converter, callback, this) != outcome) {
            return actionResult;
          }
          break;
        }
        case 2: {
          // Case 2 marks one resource type as completed, then decides whether to keep reporting
          // progress or finish the whole import.
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          int state = this.label;
          Object tracker;
          if (state != 0) {
            if (state != 1) {
              ResultKt.throwOnFailure(obj);
              return Unit.INSTANCE;
            }
            // Label 1: markAsCompleted finished, and the tracker saved before it is taken back.
            tracker = this.savedState;
            ResultKt.throwOnFailure(obj);
          } else {
            ResultKt.throwOnFailure(obj);
            LogBuilder api = (LogBuilder) ImportControllerImpl.logger.c()
                .l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                    "onReceivingResourcesDone$<anonymous>", 2115, "ImportControllerImpl.kt");
            Object resourceTypeRef = this.tertiary;
            Object status = this.primary;
            ResourceType resourceType = (ResourceType) resourceTypeRef;
            api.J("onReceivingResourcesDone for %s, status: %s", resourceType.name(), status);
            // With no resource node map, or no node for this type, there is nothing to mark and
            // the body ends without logging timing or checking completion.
            ResourceNodeMap progressTracker = ((ImportControllerImpl) this.secondary).estimatorSource.getResourceNodeMap();
            tracker = progressTracker;
            if (tracker == null) {
              return Unit.INSTANCE;
            }
            // findNode matches by the resource type taken from tertiary.
            ResourceNode node = progressTracker.findNode(resourceType);
            if (node == null) {
              return Unit.INSTANCE;
            }
            // The tracker is saved because the completion check after markAsCompleted walks all of
            // its nodes.
            this.savedState = tracker;
            this.label = 1;
            if (node.markAsCompleted((CompletionStatus) status, false, this) == suspended) {
              return suspended;
            }
          }
          Object controllerRef = this.secondary;
          Object resourceTypeRef;
          Object compared = resourceTypeRef = this.tertiary;
          ResourceType resourceType = (ResourceType) resourceTypeRef;
          ImportControllerImpl controller = (ImportControllerImpl) controllerRef;
          // Timing is logged for every type that reaches this point, before any completion
          // decision.
          controller.logResourceTiming(resourceType);
          ResourceType apps = ResourceType.RESOURCE_TYPE_APPS;
          // Only the apps resource type starts a follow-up launch on the controller. The identity
          // check is enough because enum constants are singletons.
          if (compared == apps) {
            controller.launchResourceTarget(apps, null, new SuspendTask2(controller, (Continuation) null, 10, (char[]) null));
          }
          // The loop stops at the first node whose hasStatus is false and then sends progress.
          // Example: with nodes A (status set) and B (no status), B stops the loop, so progress is
          // sent and resources are released. An empty map, or one where every node has a status,
          // goes on to the import completion check.
          Collection nodes = ((Map) ((ResourceNodeMap) tracker).resourceTypeResourceNodeMap).values();
          allNodesDone: {
            if (!(nodes instanceof Collection) || !nodes.isEmpty()) {
              Iterator iterator = nodes.iterator();
              do {
                if (!iterator.hasNext()) {
                  break allNodesDone;
                }
              } while (((ResourceNode) iterator.next()).hasStatus());
              controller.sendProgress();
              controller.releaseResources();
              return Unit.INSTANCE;
            }
          }
          // updateAndGet applies the operator to the import completion state atomically and
          // returns the new value, and that new value decides the outcome below.
          ImportCompletedState completedState = (ImportCompletedState) DesugarAtomicReference.updateAndGet(
              controller.importCompletedState, new CaseFunctionOperator(7));
          LevelLogger logger = ImportControllerImpl.logger;
          ((LogBuilder) logger.c()
              .l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                  "onReceivingResourcesDone$<anonymous>", 2133, "ImportControllerImpl.kt"))
              .y("onReceivingResourcesDone: importCompletedState=%s", completedState);
          // All types have a status but the import is not yet allowed to complete: progress is
          // still sent and resources released, and completion waits for a later call.
          if (!completedState.isComplete()) {
            ((LogBuilder) logger.c()
                .l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                    "onReceivingResourcesDone$<anonymous>", 2142, "ImportControllerImpl.kt"))
                .v("onReceivingResourcesDone: All resource types imported, but waiting for app data import and/or completion allowance.");
            controller.sendProgress();
            controller.releaseResources();
            return Unit.INSTANCE;
          }
          ((LogBuilder) logger.c()
              .l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                  "onReceivingResourcesDone$<anonymous>", 2135, "ImportControllerImpl.kt"))
              .v("onReceivingResourcesDone: Import complete and completion allowed.");
          // savedState is cleared because nothing is needed after onImportCompletedAndAllowed.
          // Label 2 simply returns Unit.
          this.savedState = null;
          this.label = 2;
          if (controller.onImportCompletedAndAllowed(this) == suspended) {
            return suspended;
          }
          return Unit.INSTANCE;
        }
        case 3: {
          // Sorts the pending notes of the account, newest first.
          CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          // Label 1 is the only resume point in case 3. It carries the built request in savedState
          // and the client in obj.
          Object pendingRequest;
          Object client;
          if (this.label != 0) {
            // On resume, obj is the client produced by getOrCreate and savedState is the request
            // built before the call.
            pendingRequest = this.savedState;
            ResultKt.throwOnFailure(obj);
            client = obj;
          } else {
            ResultKt.throwOnFailure(obj);
            Object importerRef = this.primary;
            Object accountRef = this.secondary;
            NotesImporter importer = (NotesImporter) importerRef;
            ConcurrentHashMap pendingNotes = importer.pendingNotes;
            Account account = (Account) accountRef;
            // Pending notes are kept per account name. A missing queue is handled the same as an
            // empty one, and both end with the no-notes log.
            ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) pendingNotes.get(account.name);
            List notes;
            if (queue != null) {
              // toList copies the concurrent queue, so notes added while sorting are left out of
              // this request.
              notes = CollectionsKt.toList(queue);
            } else {
              notes = EmptyList.INSTANCE;
            }
            if (notes.isEmpty()) {
              ((LogBuilder) NotesImporter.logger.c()
                  .l("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                      "sortNotes$<anonymous>", 489, "GoogleKeepInternalApiImpl.kt"))
                  .v("No notes to sort.");
              return Unit.INSTANCE;
            }
            // The key extractor is wrapped twice in SortComparator2 to get the ordering used by
            // sortedWith, while the original list stays untouched.
            NoteKeyExtractor keyExtractor = new NoteKeyExtractor(13);
            SortComparator2 byKey = new SortComparator2(keyExtractor, 6);
            Iterable sorted = CollectionsKt.sortedWith(notes, new SortComparator2(byKey, 7));
            // collectionSizeOrDefault gives the sorted list's size as capacity, or 10 when the
            // iterable is not a Collection.
            int capacity = CollectionsKt.collectionSizeOrDefault(sorted, 10);
            Collection noteIds = new ArrayList<>(capacity);
            for (PendingNoteWrite note : (Iterable<PendingNoteWrite>) sorted) {
              noteIds.add(note.note.id);
            }
            // distinct keeps the first occurrence of each id in sorted order. Example: ids [a, b,
            // a, c] become [a, b, c], so the logged count is 3.
            List noteIdList = CollectionsKt.distinct(noteIds);
            ((LogBuilder) NotesImporter.logger.c()
                .l("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "sortNotes$<anonymous>", 503, "GoogleKeepInternalApiImpl.kt"))
                .w("Sorting %d notes in reverse chronological order.", noteIdList.size());
            // The request carries the shared request parameter from NotesImporter and the
            // deduplicated ids in sorted order.
            SortNotesRequest sortRequest = new SortNotesRequest(0);
            sortRequest.keepRequestParam = NotesImporter.keepRequestParam;
            sortRequest.noteIds = noteIdList;
            AccountCache clientProvider = importer.getAccountCache();
            // The request is saved and label set to 1 before getOrCreate, so a suspended lookup
            // can resume with the request intact.
            this.savedState = sortRequest;
            this.label = 1;
            client = clientProvider.getOrCreate(account);
            if (client == suspended) {
              return suspended;
            }
            pendingRequest = sortRequest;
          }
          KeepApiClient keepClient = (KeepApiClient) client;
          // A null client counts one SORT_NOTES_FAILED and ends the body normally. The caller sees
          // Unit whether sorting worked or not.
          if (keepClient == null) {
            ((LogBuilder) NotesImporter.logger.e()
                .l("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "sortNotes$<anonymous>", 509, "GoogleKeepInternalApiImpl.kt"))
                .v("Failed to create KeepInternal client for sorting.");
            Object counter = this.tertiary;
            ImportFailureCode failureType = ImportFailureCode.SORT_NOTES_FAILED;
            ((NonCountedFailureCounter) counter).increment(failureType, 1);
            return Unit.INSTANCE;
          }
          // The sort call runs synchronously on the coroutine's thread. The executor is
          // initialized with the call before execute.
          try {
            if (false) {
              throw (IOException) null;
            }
            DataStore notesResource = new DataStore((Object) keepClient, (byte[]) null);
            SortNotesRequest sortRequest = (SortNotesRequest) pendingRequest;
            KeepRequest call = new NotesSortCall(notesResource, sortRequest);
            ((KeepApiClient) notesResource.executor).initialize(call);
            SortNotesResponse response = (SortNotesResponse) call.execute();
          } catch (IOException e) {
            // An IOException does not escape. It is turned into an error code for the log and
            // counted once as SORT_NOTES_FAILED.
            Object importerRef = this.primary;
            Object counter = this.tertiary;
            NoteImportErrorCode reason = ((NotesImporter) importerRef).toErrorCode(e);
            ImportFailureCode failureType = ImportFailureCode.SORT_NOTES_FAILED;
            ((NonCountedFailureCounter) counter).increment(failureType, 1);
            ((LogBuilder) ((LogBuilder) NotesImporter.logger.e()).k(e)
                .l("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl",
                    "sortNotes$<anonymous>", 523, "GoogleKeepInternalApiImpl.kt"))
                .y("Failed to sort notes. Reason: %s", reason);
          }
          // Case 3 yields Unit on every path that does not throw.
          return Unit.INSTANCE;
        }
        case 4: {
          // Case 4 logs start, runs the retried service call and logs finish on success and on
          // each failure, then returns the Uri.
          outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
          Object operation;
          Object response;
          Throwable failure;
          if (this.label != 0) {
            // Label 1: the operation name comes back from savedState for the finish log. A failed
            // resume logs finish and rethrows the same throwable.
            operation = this.savedState;
            try {
              ResultKt.throwOnFailure(obj);
              response = obj;
            } catch (Throwable t) {
              failure = t;
              ((LogBuilder) P2pRestoreServiceClientImpl.logger.c()
                  .l("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                      "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt")).y("%s finish", operation);
              throw failure;
            }
          } else {
            ResultKt.throwOnFailure(obj);
            Object requestRef = this.tertiary;
            Object clientRef = this.primary;
            Object bundleRef = this.secondary;
            // The operation name is the value in each start and finish log line.
            operation = "createCacheEntryForApk";
            try {
              ((LogBuilder) P2pRestoreServiceClientImpl.logger.c()
                  .l("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                      "withLog", 81, "PlayP2pRestoreServiceClientImpl.kt"))
                  .y("%s start", "createCacheEntryForApk");
              RetryPolicy runner = RetryPolicy.INSTANCE;
              Bundle bundle = (Bundle) bundleRef;
              P2pRestoreServiceClientImpl client = (P2pRestoreServiceClientImpl) clientRef;
              ServiceCoroutine block = new ServiceCoroutine(client, bundle, null, 0);
              // The name is saved before the retry so that the finish log can still name the
              // operation after a suspension.
              this.savedState = "createCacheEntryForApk";
              this.label = 1;
              // RetryPolicy.retry runs the ServiceCoroutine block for the request and either
              // returns its result or COROUTINE_SUSPENDED. A throw from it is logged as finished
              // and rethrown.
              response = RetryPolicy.retry(runner, (RestoreRequest4) requestRef, null, block, this, 6);
              if (response == outcome) {
                return outcome;
              }
              operation = "createCacheEntryForApk";
            } catch (Throwable t) {
              failure = t;
              ((LogBuilder) P2pRestoreServiceClientImpl.logger.c()
                  .l("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                      "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt")).y("%s finish", operation);
              throw failure;
            }
          }
          Uri uri;
          try {
            // A result that is not a Uri fails the cast. That failure is also logged as finished
            // before it is rethrown.
            uri = (Uri) response;
          } catch (Throwable t) {
            failure = t;
            ((LogBuilder) P2pRestoreServiceClientImpl.logger.c()
                .l("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                    "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt")).y("%s finish", operation);
            throw failure;
          }
          ((LogBuilder) P2pRestoreServiceClientImpl.logger.c()
              .l("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                  "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt")).y("%s finish", operation);
          // The finish log line is written exactly once on this success path, just before the Uri
          // is returned.
          return uri;
        }
        default: {
          // The default case mirrors case 4 for setupDocuments, but the retry result is discarded
          // and Unit is returned.
          outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
          Object operation;
          completed: {
            Throwable failure;
            // Label 1: a successful resume jumps to the finish log. A failed one logs finish with
            // the saved name and rethrows.
            if (this.label != 0) {
              operation = this.savedState;
              try {
                ResultKt.throwOnFailure(obj);
                break completed;
              } catch (Throwable t) {
                failure = t;
              }
              ((LogBuilder) PlaySetupServiceClientImpl.logger.c()
                  .l("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                      "withLog", 616, "PlaySetupServiceClientImpl.kt")).y("%s finish", operation);
              throw failure;
            }
            ResultKt.throwOnFailure(obj);
            Object requestRef = this.tertiary;
            Object clientRef = this.primary;
            Object bundleRef = this.secondary;
            operation = "setupDocuments";
            Object response;
            try {
              ((LogBuilder) PlaySetupServiceClientImpl.logger.c()
                  .l("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                      "withLog", 613, "PlaySetupServiceClientImpl.kt"))
                  .y("%s start", "setupDocuments");
              RetryPolicy runner = RetryPolicy.INSTANCE;
              Bundle bundle = (Bundle) bundleRef;
              PlaySetupServiceClientImpl client = (PlaySetupServiceClientImpl) clientRef;
              // The HandlerContinuation block built from the client and bundle is what the retry
              // policy runs for this request.
              HandlerContinuation block = new HandlerContinuation(client, bundle, null, 20);
              this.savedState = "setupDocuments";
              this.label = 1;
              response = RetryPolicy.retry(runner, (RestoreRequest4) requestRef, null, block, this, 6);
            } catch (Throwable t) {
              failure = t;
              ((LogBuilder) PlaySetupServiceClientImpl.logger.c()
                  .l("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                      "withLog", 616, "PlaySetupServiceClientImpl.kt")).y("%s finish", operation);
              throw failure;
            }
            // The suspension check sits outside the try, so a suspended call returns without a
            // finish log. That log is written on resume instead.
            if (response == outcome) {
              return outcome;
            }
            operation = "setupDocuments";
          }
          ((LogBuilder) PlaySetupServiceClientImpl.logger.c()
              .l("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                  "withLog", 616, "PlaySetupServiceClientImpl.kt")).y("%s finish", operation);
          // The default case yields Unit after the finish log, whatever the retry returned.
          return Unit.INSTANCE;
        }
      }
      // Reached only through a break: case 0 leaves Unit here, and case 1 leaves
      // COROUTINE_SUSPENDED when finishAction suspended.
      return outcome;
    } catch (Throwable undeclared) {
      // rethrow always throws, so the throw here is never reached. It is there so the compiler
      // accepts the catch block's end.
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a new instance with the same caseId and the same field values, bound to the given
   * continuation. The first argument is ignored. Each branch passes the fields back through the
   * constructor that put them there, so the field layout survives the copy.
   */
  @Override
  public final Continuation create(Object o, Continuation continuation) {
    SuspendActionLambda suspendActionLambda;
    switch (this.caseId) {
      // For case 0 the fields are read back from the positions the TaskRegistry constructor
      // filled: registry from secondary, holder from primary, listener from tertiary.
      case 0: {
        Object obj = this.secondary;
        TaskRegistry callback = (TaskRegistry) obj;
        TaskBundleHolder downloadCallback = (TaskBundleHolder) this.primary;
        IOnboardingTaskManagerServiceListener operation2 = (IOnboardingTaskManagerServiceListener) this.tertiary;
        suspendActionLambda = new SuspendActionLambda(callback, downloadCallback, operation2, continuation, 0);
        break;
      }
      case 1: {
        Object action = this.primary;
        Object request = this.secondary;
        Object operation = this.tertiary;
        suspendActionLambda = new SuspendActionLambda((ActionRunner) action, (ActionRequest) request, operation, continuation, 1);
        break;
      }
      case 2: {
        ResourceType importResourceType = (ResourceType) this.tertiary;
        CompletionStatus callback2 = (CompletionStatus) this.primary;
        final ImportControllerImpl importControllerImpl = (ImportControllerImpl) this.secondary;
        suspendActionLambda = new SuspendActionLambda(importResourceType, callback2, importControllerImpl, continuation, 2);
        break;
      }
      case 3: {
        Object callback3 = this.primary;
        final Account account = (Account) this.secondary;
        NonCountedFailureCounter errorCounter = (NonCountedFailureCounter) this.tertiary;
        suspendActionLambda = new SuspendActionLambda((NotesImporter) callback3, account, errorCounter, continuation, 3);
        break;
      }
      case 4: {
        Object client = this.primary;
        RestoreRequest4 request = (RestoreRequest4) this.tertiary;
        Bundle bundle = (Bundle) this.secondary;
        suspendActionLambda = new SuspendActionLambda((P2pRestoreServiceClientImpl) client, request, bundle, continuation, 4);
        break;
      }
      default: {
        Object client = this.primary;
        RestoreRequest4 request = (RestoreRequest4) this.tertiary;
        Bundle bundle = (Bundle) this.secondary;
        suspendActionLambda = new SuspendActionLambda((PlaySetupServiceClientImpl) client, request, bundle, continuation, 5);
        break;
      }
    }
    return suspendActionLambda;
  }

  /**
   * Throws the given throwable unchanged and never returns normally. The unchecked cast to a type
   * parameter lets checked exceptions leave invokeSuspend without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
