package unnamed;

import com.google.api.client.googleapis.json.GoogleJsonError;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The batch callback of one event insert of the calendar writer's batch step
 * (CreateEventsBatchContinuation): a created event joins createdEvents; a failed one is classified
 * and either goes to the shared retry list or is counted in counter. Written from its caller.
 */
// guess: the callback's two outcomes follow the batch step's own error branches (classification,
// retry unless disabled or already a retry pass, else counted under the error's code)
public final class EventInsertFunction {
    final List createdEvents;
    final ImporterCounter counter;
    final GoogleCalendarApiWriterImpl writer;
    final boolean isRetry;
    final ApplyOptions event;
    final int taskIndex;
    final List retryList;
    final String calendarId;
    final Function2 callback;

    public EventInsertFunction(List createdEvents, ImporterCounter counter, GoogleCalendarApiWriterImpl writer, boolean isRetry, ApplyOptions event, int taskIndex, List retryList, String calendarId, Function2 callback) {
        this.createdEvents = createdEvents;
        this.counter = counter;
        this.writer = writer;
        this.isRetry = isRetry;
        this.event = event;
        this.taskIndex = taskIndex;
        this.retryList = retryList;
        this.calendarId = calendarId;
        this.callback = callback;
    }

    /** The insert succeeded: created is the event as the calendar stored it. */
    public void onSuccess(Object created, Object responseHeaders) {
        createdEvents.add(created);
    }

    /** The insert failed with the given error body. */
    public void onFailure(GoogleJsonError error, Object responseHeaders) {
        if (!writer.errorClassificationEnabled) {
            counter.reportErrors(CalendarApiErrorCode.CALENDAR_SOCKET_EXCEPTION, 1);
            return;
        }
        ApiError apiError = MigrationDataUtil.mapApiError(error, 0, writer.errorPolicy);
        if (!writer.retryDisabled && !isRetry && apiError.isRetryable()) {
            retryList.add(event);
            return;
        }
        counter.reportErrors(apiError.toErrorCode(), 1);
    }
}
