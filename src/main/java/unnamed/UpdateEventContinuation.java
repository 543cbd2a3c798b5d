/*
 * Suspend lambda that fetches a calendar event, overlays the non-null fields of the supplied
 * event, merges attachments, and passes the result to the writer's executeWithRetry. A
 * ServiceAuthException with status 404 makes it insert a copy of the supplied event instead. Any
 * other IOException is logged and returned as a failure. label records where to resume: 0 on the
 * first run, 1 after executeWithRetry suspends, 2 after insertEvent suspends.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.io.IOException;
import java.util.List;

final class UpdateEventContinuation extends SuspendLambda implements BinaryFunction {
  final /* synthetic */ CalendarContext account;
  final /* synthetic */ String calendarId;
  final /* synthetic */ String eventId;
  final /* synthetic */ GoogleCalendarApiWriterImpl writer;
  final /* synthetic */ ApplyOptions event;
  int label;

  public UpdateEventContinuation(CalendarContext account,
                          String calendarId,
                          String eventId,
                          GoogleCalendarApiWriterImpl writer,
                          ApplyOptions event,
                          Continuation continuation) {
    super(2, continuation);
    this.account = account;
    this.calendarId = calendarId;
    this.eventId = eventId;
    this.writer = writer;
    this.event = event;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // create builds a fresh instance from the captured values, so every invoke starts at label 0.
    return ((UpdateEventContinuation) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object value;
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = label;
    ApplyOptions event;
    // Any label besides 0 and 1 lands here. The result is cast to Failures to unwrap its value, so
    // the resume must deliver a Failures instance.
    if (state != 0 && state != 1) {
      // Resumed after falling back to inserting the event.
      CollectionUtils2.throwOnFailure(result);
      value = ((Failures) result).value;
    } else {
      try {
        if (state != 0) {
          CollectionUtils2.throwOnFailure(result);
          event = (ApplyOptions) result;
          Logger logger = GoogleCalendarApiWriterImpl.logger;
          LogBuilder logBuilder = logger.atInfo();
          LogBuilder logBuilder2 = (LogBuilder) logBuilder.withSource(
                  "com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                  "updateEvent$<anonymous>", 400, "GoogleCalendarApiWriterImpl.kt");
          logBuilder2.log(
                  "Successfully updated event %s", eventId);
          value = event;
        } else {
          CollectionUtils2.throwOnFailure(result);
          CalendarContext account = this.account;
          DataStore events = new DataStore((Object) account, (byte[]) null);
          ApplyRequest request = new GetEventRequest(events, calendarId,
                  eventId);
          ((ClientRequest) events.client).prepare();
          event = (ApplyOptions) request.execute();
          // Each scalar field takes the incoming value only when it is non-null. For example, an
          // existing summary "A" and description "B", with incoming summary "C" and no
          // description, give "C" and "B".
          ApplyOptions forUpdate = event;
          ApplyOptions newEvent = this.event;
          String incomingSummary = newEvent.summary;
          forUpdate.summary =
                  incomingSummary == null ? forUpdate.summary : incomingSummary;
          String incomingDescription = newEvent.description;
          forUpdate.description =
                  incomingDescription == null ? forUpdate.description
                          : incomingDescription;
          GoogleEventDateTime incomingStart = newEvent.start;
          forUpdate.start = incomingStart == null ? forUpdate.start : incomingStart;
          GoogleEventDateTime incomingEnd = newEvent.end;
          forUpdate.end = incomingEnd == null ? forUpdate.end : incomingEnd;
          List incomingRecurrence = newEvent.recurrence;
          forUpdate.recurrence =
                  incomingRecurrence == null ? forUpdate.recurrence : incomingRecurrence;
          List incomingAttendees = newEvent.attendees;
          forUpdate.attendees =
                  incomingAttendees == null ? forUpdate.attendees : incomingAttendees;
          // Attachments are merged rather than replaced.
          List<GoogleEventRecord> existingAttachments = forUpdate.attachments;
          if (existingAttachments == null) {
            existingAttachments = (List) EmptyList.INSTANCE;
          }
          List<GoogleEventRecord> incomingAttachments = newEvent.attachments;
          if (incomingAttachments == null) {
            incomingAttachments = (List) EmptyList.INSTANCE;
          }
          // Existing [a] plus incoming [b] give a new list [a, b]. A null list on either side
          // counts as empty, so a null incoming list keeps the existing attachments.
          forUpdate.attachments = CollectionUtils2.toList(
                  CollectionUtils2.concatenate(existingAttachments, incomingAttachments));
          String incomingLocation = newEvent.location;
          forUpdate.location =
                  incomingLocation == null ? forUpdate.location : incomingLocation;
          String incomingStatus = newEvent.status;
          forUpdate.status = incomingStatus == null ? forUpdate.status : incomingStatus;
          GoogleReminders incomingReminders = newEvent.reminders;
          forUpdate.reminders =
                  incomingReminders == null ? forUpdate.reminders
                          : incomingReminders;
          GoogleCalendarApiWriterImpl writer = this.writer;
          // The merged fetched event, not this.event, is handed to the retry continuation together
          // with the account and both ids.
          CreateEventWithAttachmentsContinuation retryContinuation =
                  new CreateEventWithAttachmentsContinuation(account, calendarId,
                          eventId,
                          forUpdate, null);
          // label is set before the call so that, if executeWithRetry suspends, the next
          // invokeSuspend takes the state-1 branch with the retry's result.
          label = 1;
          Object retryResult =
                  writer.executeWithRetry(eventId, "updating event",
                          retryContinuation, this);
          if (retryResult == coroutineSuspended) {
            return coroutineSuspended;
          }
          event = (ApplyOptions) retryResult;
          Logger loggerAfterRetry = GoogleCalendarApiWriterImpl.logger;
          LogBuilder infoBuilder = loggerAfterRetry.atInfo();
          LogBuilder sourceUpdate = (LogBuilder) infoBuilder.withSource(
                  "com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                  "updateEvent$<anonymous>", 400, "GoogleCalendarApiWriterImpl.kt");
          sourceUpdate.log(
                  "Successfully updated event %s", eventId);
          value = event;
        }
      } catch (IOException exception) {
        // The try covers the fetch, the update and the state-1 resume. Only a ServiceAuthException
        // with status 404 leads to insertion; every other IOException is logged with its cause.
        if (!(exception instanceof ServiceAuthException
                && ((ServiceAuthException) exception).statusCode == 404)) {
          Logger warningLogger = GoogleCalendarApiWriterImpl.logger;
          LogBuilder warningBuilder = warningLogger.atWarning();
          LogBuilder warningSource = (LogBuilder) warningBuilder.withCause(
                  exception);
          LogBuilder warningSource2 = (LogBuilder) warningSource.withSource(
                  "com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                  "updateEvent$<anonymous>", 407, "GoogleCalendarApiWriterImpl.kt");
          warningSource2.log(
                  "Failed to update event %s", eventId);
          // The exception is kept as a value and wrapped in Failures below rather than rethrown.
          value = CollectionUtils2.createFailure(exception);
        } else {
          Logger warningLogger404 = GoogleCalendarApiWriterImpl.logger;
          LogBuilder warningBuilder404 = warningLogger404.atWarning();
          LogBuilder warningSource404 = (LogBuilder) warningBuilder404.withSource(
                  "com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                  "updateEvent$<anonymous>", 404, "GoogleCalendarApiWriterImpl.kt");
          warningSource404.log(
                  "Event %s not found for update, creating it instead.",
                  eventId);
          GoogleCalendarApiWriterImpl writer2 = writer;
          String calendarId2 = calendarId;
          // The caller's event is cloned, so this.event stays unchanged for any later create()
          // copy. The clone's iCalUID is set to eventId before insertion.
          ApplyOptions eventCopy = this.event.clone();
          eventCopy.iCalUID = eventId;
          // Setting label to 2 first routes a suspended insert's resume to the top branch, which
          // unwraps the Failures value.
          label = 2;
          value =
                  writer2.insertEvent(calendarId2, eventCopy, this);
          if (value == coroutineSuspended) {
            return coroutineSuspended;
          }
        }
      }
    }
    // Each run that neither suspends nor throws ends here, with the updated event, the inserted
    // result or the failure wrapped in Failures.
    return new Failures(value);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new UpdateEventContinuation(account, calendarId, eventId,
            writer, event, continuation);
  }
}
