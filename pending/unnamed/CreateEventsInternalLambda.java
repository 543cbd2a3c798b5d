/*
 * Inserts calendar events in batches as a resumable suspend lambda whose label field records where
 * to resume. The task list is split into chunks of writer.batchSize. Each chunk's insert requests
 * are queued on one batch executor and flushed through writer.runApiCall. Batch failures go to
 * handleBatchError, which either records them on callback or collects the batch for
 * persistResults. On both the normal and the failing path the lambda then logs a summary and runs
 * CalendarSyncLambda in CompletionContext. Any failure is rethrown only after that completion step
 * has finished.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CreateEventsInternalLambda extends SuspendLambdaBase implements SuspendFunction2 {
  /**
   * Task number used in log messages and passed to every insert callback; create sets it from the
   * lambda's first argument.
   */
  int taskIndex;
  /**
   * Holds the synchronized failedTasks list while suspended at label 1, and the Throwable to
   * rethrow while suspended at label 3.
   */
  Object pendingResult;
  /**
   * Iterator over the remaining chunks, saved across a suspension so the loop resumes at the next
   * batch instead of starting over.
   */
  Object batchIterator;
  /**
   * The batch whose flush was in flight, so a failure delivered on resume is charged to the right
   * events.
   */
  Object currentBatch;
  int label;
  final List tasks;
  final CalendarIdMapper writer;
  final CalendarApiClient service;
  final List events;
  final ImportMetrics callback;
  final String calendarId;
  final SuspendFunction2 onComplete;
  /**
   * When true, retryable API and IO errors are recorded on callback instead of being collected for
   * persistResults.
   */
  final boolean reportSocketError;

  public CreateEventsInternalLambda(List tasks, CalendarIdMapper writer, CalendarApiClient service, List events, ImportMetrics callback, String calendarId, SuspendFunction2 onComplete, boolean reportSocketError, Continuation continuation) {
    super(2, continuation);
    this.tasks = tasks;
    this.writer = writer;
    this.service = service;
    this.events = events;
    this.callback = callback;
    this.calendarId = calendarId;
    this.onComplete = onComplete;
    this.reportSocketError = reportSocketError;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Builds a fresh instance bound to the caller's continuation and runs it, so this template
    // instance's resume state is never mutated.
    int p1Int = ((Number) p1).intValue();
    Continuation p2Continuation = (Continuation) p2;
    Continuation createdContinuation = this.create(p1Int, p2Continuation);
    Unit unit = Unit.INSTANCE;
    return ((CreateEventsInternalLambda) createdContinuation).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Labels: 0 = start, 1 = a batch was executed, 2 = completion reported, 3 = completion reported after a failure.
      switch (this.label) {
        case 0:
          // A failed Result passed in on the first entry is thrown here before any work starts.
          ResultUtils.throwOnFailure(result);
          break;
        case 1:
          break;
        case 2:
          ResultUtils.throwOnFailure(result);
          return Unit.INSTANCE;
        default: {
          // Read before throwOnFailure, so if the completion step itself failed, that error is
          // thrown instead of the saved batch failure.
          Throwable pendingFailure = (Throwable) this.pendingResult;
          ResultUtils.throwOnFailure(result);
          throw pendingFailure;
        }
      }
      // Local copy that is written back before each suspension and then restored from the field.
      int taskIndex = this.taskIndex;
      Throwable failure = null;
      try {
        List failedTasks;
        Iterator batches;
        if (this.label == 0) {
          // This list is shared with every EventInsertCallback and with handleBatchError, and the
          // synchronized wrapper makes them all go through one lock.
          failedTasks = DesugarCollections.synchronizedList(new ArrayList<>());
          // Example: 120 tasks with batchSize 50 yield chunks of 50, 50 and 20.
          batches = CollectionUtilsKt.chunked(this.tasks, (int) writer.batchSize).iterator();
        } else {
          // Resuming after a batch flush: the saved loop state is restored, and the flush outcome
          // in result is checked against the batch that was in flight.
          failedTasks = (List) this.pendingResult;
          batches = (Iterator) this.batchIterator;
          List resumedBatch = (List) this.currentBatch;
          try {
            ResultUtils.throwOnFailure(result);
          } catch (Throwable batchError) {
            // Only error types that handleBatchError does not recognise escape; the others let the
            // loop carry on with the next batch.
            if (!handleBatchError(batchError, taskIndex, resumedBatch, failedTasks)) {
              throw batchError;
            }
          }
        }
        while (batches.hasNext()) {
          List batch = (List) batches.next();
          // Each chunk gets its own controller, so one flush sends only that chunk's requests.
          BackupFlowController batchRequest = new BackupFlowController(service);
          for (Object item : batch) {
            CalendarEvent event = (CalendarEvent) item;
            // One callback per event, so each event's outcome can be reported into events,
            // failedTasks and callback on its own.
            EventInsertCallback insertCallback = new EventInsertCallback(events, callback, writer, reportSocketError, event, taskIndex, failedTasks, calendarId, onComplete);
            DeviceSettingsClient eventsClient = new DeviceSettingsClient((Object) service, (byte[]) null);
            ApiRequest insertRequest = new InsertEventRequest(eventsClient, calendarId, event);
            ((RequestExecutor) eventsClient.executor).ensureReady();
            Object batchExecutor = batchRequest.batchExecutor;
            RawHttpRequest httpRequest = insertRequest.buildHttpRequest();
            Class responseClass = insertRequest.responseClass;
            ((BatchRequestExecutor) batchExecutor).queue(httpRequest, responseClass, ErrorResponse.class, insertCallback);
          }
          try {
            String taskName = Strings.concat(taskIndex, "task ");
            // With selector 1 the lambda only flushes batchRequest's executor, and runApiCall
            // wraps that flush with the task name for logging.
            MemoizedServiceLambda executeBatch = new MemoizedServiceLambda(batchRequest, null, 1);
            // All loop state is stored and label set to 1 before the call, so a suspension can
            // resume into the else branch above.
            this.pendingResult = failedTasks;
            this.batchIterator = batches;
            this.currentBatch = batch;
            this.taskIndex = taskIndex;
            this.label = 1;
            if (writer.runApiCall(taskName, "batch insertion", executeBatch, this) == coroutineSuspended) {
              return coroutineSuspended;
            }
          } catch (Throwable batchError) {
            if (!handleBatchError(batchError, taskIndex, batch, failedTasks)) {
              throw batchError;
            }
          }
        }
        // Batches that were set aside as retryable are handed on in a single call after all chunks
        // have been tried.
        if (!failedTasks.isEmpty()) {
          writer.persistResults(calendarId, failedTasks, onComplete);
        }
      } catch (Throwable throwable) {
        // Caught rather than rethrown, so the summary log and the completion step still run.
        failure = throwable;
      }
      // Runs on both the normal and the failing path.
      LoggingApi finishedLog = (LoggingApi) CalendarIdMapper.logger.atInfo()
          .withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
              "createEventsInternal$<anonymous>", 276, "GoogleCalendarApiWriterImpl.kt");
      finishedLog.log("Finished task %d. Created %d events out of %d", Integer.valueOf(taskIndex),
          Integer.valueOf(this.events.size()), Integer.valueOf(this.tasks.size()));
      // The completion lambda receives onComplete, events and callback; it runs the same way
      // whether or not the import succeeded.
      CalendarSyncLambda completion = new CalendarSyncLambda(onComplete, events, callback, null, 3);
      this.pendingResult = failure;
      this.batchIterator = null;
      this.currentBatch = null;
      // Label 2 finishes normally on resume, while label 3 rethrows the failure saved in
      // pendingResult.
      this.label = failure == null ? 2 : 3;
      // If withContext suspends, control comes back through invokeSuspend at the case selected by
      // label.
      Object completionResult = BuildersUtils.withContext(CompletionContext.INSTANCE, completion, this);
      if (failure == null) {
        if (completionResult == coroutineSuspended) {
          return coroutineSuspended;
        }
        return Unit.INSTANCE;
      }
      // When the completion step finished without suspending, the saved failure is thrown at once;
      // otherwise the default case throws it on resume.
      if (completionResult != coroutineSuspended) {
        throw failure;
      }
      return coroutineSuspended;
    } catch (Throwable thrown) {
      // Rethrows the original throwable unchanged, checked exceptions included, without wrapping
      // it.
      throw sneakyThrow(thrown);
    }
  }

  // Returns false when the error is not one of the handled batch failures.
  private boolean handleBatchError(Throwable error, int taskIndex, List batch, List failedTasks) {
    // Checked first, so it takes this branch even if it also matches a later type; its whole batch
    // is counted as failed with the number of events in the batch.
    if (error instanceof UserRecoverableAuthIOException) {
      if (this.writer.isRestoreApk) {
        ((LoggingApi) ((LoggingApi) CalendarIdMapper.logger.atError()).withCause(error)
            .withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                "createEventsInternal$<anonymous>", 199, "GoogleCalendarApiWriterImpl.kt"))
            .log("Shouldn't happen for restore apk");
        this.callback.recordFailures(ImportErrorType.USER_RECOVERABLE_AUTH_IO_EXCEPTION, batch.size());
      } else {
        ((LoggingApi) ((LoggingApi) CalendarIdMapper.logger.atError()).withCause(error)
            .withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                "createEventsInternal$<anonymous>", 208, "GoogleCalendarApiWriterImpl.kt"))
            .log("Error happens during insert batched events for task %d", taskIndex);
        this.callback.recordFailures(ImportErrorType.CALENDAR_SOCKET_EXCEPTION, batch.size());
      }
      return true;
    }
    if (error instanceof ApiException) {
      HttpResponseError apiError = (HttpResponseError) error;
      // Only with retryFailedBatches are errors classified under apiErrorPolicy; without it every
      // API error counts as a socket failure.
      if (this.writer.retryFailedBatches) {
        ApiErrorClassification classification = ApiErrors.classify(apiError, this.writer.apiErrorPolicy);
        LoggingApi apiErrorLog = (LoggingApi) ((LoggingApi) CalendarIdMapper.logger.atError()).withCause(apiError)
            .withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                "createEventsInternal$<anonymous>", 220, "GoogleCalendarApiWriterImpl.kt");
        int statusCode = apiError.statusCode;
        apiErrorLog.log("API error (status %d, reason %s) during insert batched events for task %d",
            Integer.valueOf(statusCode), classification, Integer.valueOf(taskIndex));
        // A retryable error is deferred to failedTasks only when reportSocketError is false;
        // otherwise it is recorded under the classified error type.
        if (!this.reportSocketError && classification.isRetryable()) {
          failedTasks.addAll(batch);
          return true;
        }
        this.callback.recordFailures(classification.errorType(), batch.size());
        return true;
      }
      ((LoggingApi) ((LoggingApi) CalendarIdMapper.logger.atError()).withCause(apiError)
          .withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
              "createEventsInternal$<anonymous>", 238, "GoogleCalendarApiWriterImpl.kt"))
          .log("Error happens during insert batched events for task %d", taskIndex);
      this.callback.recordFailures(ImportErrorType.CALENDAR_SOCKET_EXCEPTION, batch.size());
      return true;
    }
    if (error instanceof IOException) {
      if (this.writer.retryFailedBatches) {
        LogContext networkErrorLog = ((LoggingApi) CalendarIdMapper.logger.atError()).withCause(error);
        ((LoggingApi) networkErrorLog.withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
            "createEventsInternal$<anonymous>", 249, "GoogleCalendarApiWriterImpl.kt"))
            .log("Socket/Network IO error during insert batched events for task %d", taskIndex);
        // Example: a batch of 50 hitting an IO error with reportSocketError true records 50
        // CALENDAR_SOCKET_EXCEPTION failures instead of queueing the batch for persistResults.
        if (!this.reportSocketError) {
          failedTasks.addAll(batch);
          return true;
        }
        this.callback.recordFailures(ImportErrorType.CALENDAR_SOCKET_EXCEPTION, batch.size());
        return true;
      }
      ((LoggingApi) ((LoggingApi) CalendarIdMapper.logger.atError()).withCause(error)
          .withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
              "createEventsInternal$<anonymous>", 262, "GoogleCalendarApiWriterImpl.kt"))
          .log("Error happens during insert batched events for task %d", taskIndex);
      this.callback.recordFailures(ImportErrorType.CALENDAR_SOCKET_EXCEPTION, batch.size());
      return true;
    }
    // Any other throwable is left to the caller, which rethrows it and ends the batch loop.
    return false;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    CreateEventsInternalLambda lambda = new CreateEventsInternalLambda(tasks, writer, service, events, callback, calendarId, onComplete, reportSocketError, completion);
    // The int argument becomes the task number that is logged and passed to each insert callback.
    lambda.taskIndex = ((Number) value).intValue();
    return lambda;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
