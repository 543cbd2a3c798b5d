/*
 * Coroutine body that inserts a list of calendar events in batches for one numbered task. invoke
 * receives the task number, create copies the captured arguments into a fresh instance, and
 * invokeSuspend runs a state machine. The state machine walks the event chunks, queues one insert
 * request per event on a batch request, and sends the batch through writer.runApiCall. Each batch
 * failure goes to a handler branch that either counts the batch's events in counter or adds them
 * to a shared retry list. After the last chunk, pending retries go to writer.retryFailedEvents,
 * and a SuspendTask3 built from callback, createdEvents and counter runs under NonCancellable whether
 * the run ended normally or with an exception.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.NonCancellable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The arguments sit in final fields so create can rebuild the lambda for a new completion; the
 * four mutable fields carry locals across a suspension.
 */
final class CreateEventsBatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the retry list while suspended in state 1 and the thrown failure while suspended in
    * state 3; it is set to null before the success report.
    */
   Object pendingResult;
   /**
    * Iterator over the event chunks, saved so the walk picks up at the next chunk after the batch
    * call returns.
    */
   Object batchIterator;
   /**
    * The chunk whose batch call is in flight, restored on resume so an error raised then is
    * counted or retried against that chunk's events.
    */
   Object currentBatch;
   /**
    * 0 is a fresh start, 1 waits on runApiCall for a batch, 2 waits on the success report, and any
    * other value (3) waits on the report after a failure, which is then rethrown.
    */
   int state;
   /**
    * Task number set by create from invoke's argument; it appears in log messages and in the
    * runApiCall label, and every EventInsertFunction receives it.
    */
   int taskIndex;
   final CalendarContext calendar;
   final String calendarId;
   final List events;
   final Function2 callback;
   final List createdEvents;
   final ImporterCounter counter;
   /**
    * When true, batch errors are never added to the retry list, so a retry pass cannot schedule
    * yet another retry.
    */
   final boolean isRetry;
   final GoogleCalendarApiWriterImpl writer;

   public CreateEventsBatchContinuation(List events, GoogleCalendarApiWriterImpl writer, CalendarContext calendar, List createdEvents, ImporterCounter counter, String calendarId, Function2 callback, boolean isRetry, Continuation completion) {
      super(2, completion);
      this.events = events;
      this.writer = writer;
      this.calendar = calendar;
      this.createdEvents = createdEvents;
      this.counter = counter;
      this.calendarId = calendarId;
      this.callback = callback;
      this.isRetry = isRetry;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The first argument must be a Number; anything else fails the cast.
      int intValue = ((Number) value).intValue();
      // A fresh instance per call, so every task starts in state 0 with its own retry list.
      return ((CreateEventsBatchContinuation)this.create(intValue, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Sentinel a callee returns when it suspends; comparing against it decides whether to
         // return now or keep running in the same call.
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.state;
         Throwable failure;
         int task;
         body: {
            Object batch = null;
            List retryList;
            IOException ioException = null;
            ServiceAuthException apiException = null;
            ServiceNetworkException authException = null;
            int currentTask = 0;
            Object batches;
            List pending = null;
            int branch;
            resume: {
               // Resume path: label 1 returns from runApiCall, label 2 from the success report,
               // and any other label from the failure report.
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        // State 3: the original failure was stored in pendingResult before the
                        // report ran and is rethrown once the report completes, unless the report
                        // itself failed, in which case throwOnFailure throws that failure instead.
                        failure = (Throwable) this.pendingResult;
                        CollectionUtils2.throwOnFailure(result);
                        throw failure;
                     }
                     CollectionUtils2.throwOnFailure(result);
                     // The success report finished, so the coroutine completes with Unit.
                     return Unit.INSTANCE;
                  }
                  // Restores the locals saved before the batch call so the chunk walk continues
                  // where it stopped.
                  task = this.taskIndex;
                  batch = this.currentBatch;
                  batches = this.batchIterator;
                  retryList = (List) this.pendingResult;
                  try {
                     try {
                        if (false) {
                           throw (ServiceNetworkException) null;
                        }
                        if (false) {
                           throw (ServiceAuthException) null;
                        }
                        // A batch failure arrives here as a failed result, and throwOnFailure
                        // rethrows it so the catch clauses below choose the handler branch.
                        CollectionUtils2.throwOnFailure(result);
                     } catch (ServiceNetworkException caught) {
                        authException = caught;
                        branch = 0;
                        break resume;
                     } catch (ServiceAuthException caught) {
                        apiException = caught;
                        branch = 3;
                        break resume;
                     } catch (IOException caught) {
                        ioException = caught;
                        branch = 2;
                        break resume;
                     }
                  } catch (Throwable caught) {
                     failure = caught;
                     break body;
                  }
               } else {
                  // Fresh start: a failure passed in ends the run before any work is done.
                  CollectionUtils2.throwOnFailure(result);
                  task = this.taskIndex;
                  try {
                     // Collects events to retry after all chunks are done. Every
                     // EventInsertFunction receives it and the error branches below fill it, and
                     // the synchronized wrapper serializes access if those callbacks run on
                     // another thread.
                     retryList = DesugarCollections.synchronizedList(new ArrayList<>());
                     List events = this.events;
                     GoogleCalendarApiWriterImpl writer = this.writer;
                     // Walks events in chunks of writer.batchSize; for example, 45 events with a
                     // batch size of 20 give chunks of 20, 20 and 5, and each chunk is sent as one
                     // batch call.
                     batches = CollectionUtils2.chunked(events, (int) writer.batchSize).iterator();
                  } catch (Throwable caught) {
                     failure = caught;
                     break body;
                  }
               }
               try {
                  currentTask = task;
                  pending = retryList;
                  // Branch 1 is the normal loop step: take the next chunk or finish.
                  branch = 1;
               } catch (Throwable caught) {
                  failure = caught;
                  break body;
               }
            }
            // Every handler branch counts or queues the failed chunk and then returns to branch 1,
            // so one failed batch never stops the remaining chunks.
            dispatch: while (true) {
               switch (branch) {
                  case 0:
                     try {
                        pending = retryList;
                        // Branch 0, ServiceNetworkException: every event in the failed chunk is
                        // counted as an error and never retried, and isRestoreApk decides which
                        // error code is used.
                        if (this.writer.isRestoreApk) {
                           ((LogBuilder) ((LogBuilder) GoogleCalendarApiWriterImpl.logger.atWarning()).withCause(authException)
                                 .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                                 "createEventsInternal$<anonymous>", 200, "GoogleCalendarApiWriterImpl.kt"))
                                 .log("Shouldn't happen for restore apk");
                           // Counts the whole chunk, so a failed chunk of 20 events adds 20 errors
                           // under this code.
                           this.counter.reportErrors(CalendarApiErrorCode.USER_RECOVERABLE_AUTH_IO_EXCEPTION, ((List) batch).size());
                        } else {
                           ((LogBuilder) ((LogBuilder) GoogleCalendarApiWriterImpl.logger.atWarning()).withCause(authException)
                                 .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                                 "createEventsInternal$<anonymous>", 209, "GoogleCalendarApiWriterImpl.kt"))
                                 .log("Error happens during insert batched events for task %d", task);
                           this.counter.reportErrors(CalendarApiErrorCode.CALENDAR_SOCKET_EXCEPTION, ((List) batch).size());
                        }
                        currentTask = task;
                        branch = 1;
                        continue;
                     } catch (Throwable caught) {
                        failure = caught;
                        break dispatch;
                     }
                  case 1:
                     {
                        boolean hasNext;
                        try {
                           // A failure here has no chunk to blame, so it ends the run through the
                           // failure path.
                           hasNext = ((Iterator) batches).hasNext();
                        } catch (Throwable caught) {
                           failure = caught;
                           task = currentTask;
                           break dispatch;
                        }
                        if (hasNext) {
                           fillBatch: {
                              BackupConsentManager batchRequest;
                              CalendarContext calendar;
                              Iterator eventIterator;
                              List eventBatch;
                              GoogleCalendarApiWriterImpl writer;
                              try {
                                 eventBatch = (List) ((Iterator) batches).next();
                                 writer = this.writer;
                                 CalendarService calendarApi = writer.calendarApi;
                                 calendar = this.calendar;
                                 boolean batchEnabled = calendarApi.batchEnabled;
                                 // A new batch request per chunk, so each runApiCall sends only
                                 // that chunk's queued inserts.
                                 batchRequest = new BackupConsentManager(calendar, batchEnabled);
                                 eventIterator = eventBatch.iterator();
                              } catch (Throwable caught) {
                                 failure = caught;
                                 break fillBatch;
                              }
                              while (true) {
                                 nextEvent: {
                                    authError: {
                                       try {
                                          // Queues every event of the chunk first; the batch call
                                          // is made only once the iterator is exhausted.
                                          if (eventIterator.hasNext()) {
                                             break nextEvent;
                                          }
                                          task = currentTask;
                                          retryList = pending;
                                          try {
                                             try {
                                                if (false) {
                                                   throw (ServiceNetworkException) null;
                                                }
                                                if (false) {
                                                   throw (ServiceAuthException) null;
                                                }
                                                // Label for runApiCall, built from the task number.
                                                String taskName = Strings.concat(task, "task ");
                                                // The lambda with class id 1 executes batchRequest's
                                                // backend, sending all the queued inserts together.
                                                ServiceProviderContinuation executeBatch = new ServiceProviderContinuation(batchRequest, null, 1);
                                                // Locals go into fields and state becomes 1 before
                                                // the call, because if the call suspends this method
                                                // returns and later resumes from these saved values.
                                                this.pendingResult = retryList;
                                                this.batchIterator = batches;
                                                this.currentBatch = eventBatch;
                                                this.taskIndex = task;
                                                this.state = 1;
                                                // The call completed without suspending, so the walk
                                                // moves straight on to the next chunk.
                                                if (writer.executeWithRetry(taskName, "batch insertion", executeBatch, this) != suspended) {
                                                   pending = retryList;
                                                   currentTask = task;
                                                   branch = 1;
                                                   continue dispatch;
                                                }
                                                return suspended;
                                             } catch (ServiceNetworkException caught) {
                                                // Failures thrown directly by the call are sorted
                                                // into the same three branches as failures delivered
                                                // on resume, using the chunk just sent.
                                                authException = caught;
                                                break authError;
                                             } catch (ServiceAuthException caught) {
                                                apiException = caught;
                                             } catch (IOException caught) {
                                                ioException = caught;
                                                batch = eventBatch;
                                                branch = 2;
                                                continue dispatch;
                                             }
                                          } catch (Throwable caught) {
                                             failure = caught;
                                             break dispatch;
                                          }
                                       } catch (Throwable caught) {
                                          failure = caught;
                                          break;
                                       }
                                       try {
                                          batch = eventBatch;
                                          branch = 3;
                                          continue dispatch;
                                       } catch (Throwable caught) {
                                          failure = caught;
                                          break dispatch;
                                       }
                                    }
                                    try {
                                       batch = eventBatch;
                                       branch = 0;
                                       continue dispatch;
                                    } catch (Throwable caught) {
                                       failure = caught;
                                       break dispatch;
                                    }
                                 }
                                 EventInsertFunction insertCallback;
                                 ApplyOptions event;
                                 String calendarId;
                                 try {
                                    event = (ApplyOptions) eventIterator.next();
                                    List createdEvents = this.createdEvents;
                                    ImporterCounter counter = this.counter;
                                    calendarId = this.calendarId;
                                    Function2 callback = this.callback;
                                    boolean isRetry = this.isRetry;
                                    // Each event gets its own callback carrying the shared
                                    // createdEvents, counter, retry list, task number, calendarId
                                    // and callback, so it has what it needs to record that event's
                                    // result.
                                    insertCallback = new EventInsertFunction(createdEvents, counter, writer, isRetry, event, currentTask, pending, calendarId, callback);
                                    task = currentTask;
                                 } catch (Throwable caught) {
                                    failure = caught;
                                    task = currentTask;
                                    break dispatch;
                                 }
                                 try {
                                    // A request wrapper built per event over the same calendar;
                                    // prepare runs on its client before the insert is turned into
                                    // an HTTP request.
                                    DataStore eventsApi = new DataStore((Object) calendar, (byte[]) null);
                                    ApplyRequest insertRequest = new EventInsertRequest(eventsApi, calendarId, event);
                                    ((ClientRequest) eventsApi.client).prepare();
                                    Object backend = batchRequest.backend;
                                    Object httpRequest = insertRequest.buildHttpRequest();
                                    Class responseClass = insertRequest.responseClass;
                                    ((BlockingTask) backend).queue(httpRequest, responseClass, EventResponse.class, insertCallback);
                                    currentTask = task;
                                    continue;
                                 } catch (Throwable caught) {
                                    failure = caught;
                                 }
                                 break dispatch;
                              }
                           }
                           // Reached only when setting up a chunk failed, and that failure ends
                           // the run.
                           task = currentTask;
                           break dispatch;
                        }
                        try {
                           task = currentTask;
                           // All chunks are done: events collected for retry are resubmitted in
                           // one call, and an empty list skips the call.
                           if (!pending.isEmpty()) {
                              GoogleCalendarApiWriterImpl writer = this.writer;
                              String calendarId = this.calendarId;
                              Function2 callback = this.callback;
                              writer.insertAllEvents(calendarId, pending, callback);
                           }
                        } catch (Throwable caught) {
                           failure = caught;
                           break dispatch;
                        }
                        LogBuilder logApi = (LogBuilder) GoogleCalendarApiWriterImpl.logger.atInfo()
                              .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                              "createEventsInternal$<anonymous>", 277, "GoogleCalendarApiWriterImpl.kt");
                        Integer taskNumber = new Integer(task);
                        List createdEvents = this.createdEvents;
                        int size = createdEvents.size();
                        Integer createdCount = new Integer(size);
                        int totalSize = this.events.size();
                        // Summary log; for example, 45 events of which 40 were created logs
                        // "Created 40 events out of 45".
                        logApi.log("Finished task %d. Created %d events out of %d", taskNumber, createdCount,
                              new Integer(totalSize));
                        Function2 callback = this.callback;
                        ImporterCounter counter = this.counter;
                        NonCancellable dispatcher = NonCancellable.INSTANCE;
                        // The report runs under NonCancellable through withContext, and the fields
                        // are cleared first so the finished run no longer references chunk data.
                        SuspendTask3 reportTask = new SuspendTask3(callback, createdEvents, counter, null, 3);
                        this.pendingResult = null;
                        this.batchIterator = null;
                        this.currentBatch = null;
                        // State 2 makes a resumed call return Unit once the report finishes.
                        this.state = 2;
                        if (BuildersKt.withContext(dispatcher, reportTask, this) != suspended) {
                           return Unit.INSTANCE;
                        }
                        return suspended;
                     }
                  case 2:
                     detailed: {
                        GoogleCalendarApiWriterImpl writer;
                        LogStatement logStatement;
                        try {
                           writer = this.writer;
                           // Branch 2, IOException: without error classification, control drops to
                           // the generic handler below, which counts the chunk as socket errors.
                           if (!writer.errorClassificationEnabled) {
                              break detailed;
                           }
                           logStatement = ((LogBuilder) GoogleCalendarApiWriterImpl.logger.atWarning()).withCause(ioException);
                        } catch (Throwable caught) {
                           failure = caught;
                           break dispatch;
                        }
                        try {
                           ((LogBuilder) logStatement.withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                                 "createEventsInternal$<anonymous>", 250, "GoogleCalendarApiWriterImpl.kt"))
                                 .log("Socket/Network IO error during insert batched events for task %d", task);
                           // Retries only on a first pass with retries enabled; the chunk's events
                           // then go to the retry list instead of being counted.
                           if (!writer.retryDisabled && !this.isRetry) {
                              retryList.addAll((Collection) batch);
                              // This unlabeled break leaves the switch and returns to branch 1 for
                              // the next chunk.
                              break;
                           }
                           this.counter.reportErrors(CalendarApiErrorCode.CALENDAR_SOCKET_EXCEPTION, ((List) batch).size());
                           break;
                        } catch (Throwable caught) {
                           failure = caught;
                           break dispatch;
                        }
                     }
                     try {
                        ((LogBuilder) ((LogBuilder) GoogleCalendarApiWriterImpl.logger.atWarning()).withCause(ioException)
                              .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                              "createEventsInternal$<anonymous>", 263, "GoogleCalendarApiWriterImpl.kt"))
                              .log("Error happens during insert batched events for task %d", task);
                        this.counter.reportErrors(CalendarApiErrorCode.CALENDAR_SOCKET_EXCEPTION, ((List) batch).size());
                        break;
                     } catch (Throwable caught) {
                        failure = caught;
                        break dispatch;
                     }
                  default:
                     try {
                        GoogleCalendarApiWriterImpl writer = this.writer;
                        // Default branch, ServiceAuthException: with classification on,
                        // classifyApiError maps the exception under writer.errorPolicy to an
                        // ApiError, which decides both the logged reason and whether to retry.
                        if (writer.errorClassificationEnabled) {
                           ApiError apiError = FciDoneCallbackHelper.classifyApiError(apiException, writer.errorPolicy);
                           LogBuilder logApi = (LogBuilder) ((LogBuilder) GoogleCalendarApiWriterImpl.logger.atWarning()).withCause(apiException)
                                 .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                                 "createEventsInternal$<anonymous>", 221, "GoogleCalendarApiWriterImpl.kt");
                           int status = apiException.statusCode;
                           logApi.log("API error (status %d, reason %s) during insert batched events for task %d",
                                 new Integer(status), apiError, new Integer(task));
                           // A retry needs three things: retries enabled, not already a retry
                           // pass, and a retryable error class. Otherwise the chunk is counted
                           // under the ApiError's own error code.
                           if (!writer.retryDisabled && !this.isRetry && apiError.isRetryable()) {
                              retryList.addAll((Collection) batch);
                              break;
                           }
                           this.counter.reportErrors(apiError.toErrorCode(), ((List) batch).size());
                           break;
                        }
                        ((LogBuilder) ((LogBuilder) GoogleCalendarApiWriterImpl.logger.atWarning()).withCause(apiException)
                              .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                              "createEventsInternal$<anonymous>", 239, "GoogleCalendarApiWriterImpl.kt"))
                              .log("Error happens during insert batched events for task %d", task);
                        // With classification off, every API error counts the whole chunk as a
                        // socket exception.
                        this.counter.reportErrors(CalendarApiErrorCode.CALENDAR_SOCKET_EXCEPTION, ((List) batch).size());
                        break;
                     } catch (Throwable caught) {
                        failure = caught;
                        break dispatch;
                     }
               }
               try {
                  // Returns to branch 1 after any handler, keeping the same task number and retry
                  // list.
                  currentTask = task;
                  pending = retryList;
                  branch = 1;
               } catch (Throwable caught) {
                  failure = caught;
                  break;
               }
            }
         }
         // Failure path, reached from any uncaught throwable. It logs the same summary and runs
         // the same report as the success path, so counter and createdEvents are reported even
         // when the run aborts.
         LogBuilder logApi = (LogBuilder) GoogleCalendarApiWriterImpl.logger.atInfo()
               .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
               "createEventsInternal$<anonymous>", 277, "GoogleCalendarApiWriterImpl.kt");
         Integer taskNumber = new Integer(task);
         List createdEvents = this.createdEvents;
         int size = createdEvents.size();
         Integer createdCount = new Integer(size);
         int totalSize = this.events.size();
         logApi.log("Finished task %d. Created %d events out of %d", taskNumber, createdCount, new Integer(totalSize));
         ImporterCounter counter = this.counter;
         NonCancellable dispatcher = NonCancellable.INSTANCE;
         Function2 callback = this.callback;
         SuspendTask3 reportTask = new SuspendTask3(callback, createdEvents, counter, null, 3);
         // The failure is saved and state becomes 3 so that, if the report suspends, the resume
         // path rethrows the failure afterwards.
         this.pendingResult = failure;
         this.batchIterator = null;
         this.currentBatch = null;
         this.state = 3;
         // The report finished without suspending, so the original failure is rethrown now.
         if (BuildersKt.withContext(dispatcher, reportTask, this) != suspended) {
            throw failure;
         }
         return suspended;
      } catch (Throwable thrown) {
         // Rethrows any throwable unchanged, checked ones included, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies every captured argument, so the new instance shares createdEvents, counter and
      // callback with this one; only completion and taskIndex differ.
      CreateEventsBatchContinuation continuation = new CreateEventsBatchContinuation(this.events, this.writer, this.calendar, this.createdEvents, this.counter, this.calendarId, this.callback, this.isRetry, completion);
      continuation.taskIndex = ((Number)value).intValue();
      return continuation;
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape a method that declares none; the
    * method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
