/*
 * Exports calendars and their events to Google Calendar in three stages per calendar. It creates
 * the calendar, queues event inserts into one shared batch request and sends them in groups, then
 * fetches the server's instances for each recurring key and queues updates for instances whose
 * start time matches a local entry. Every remote call goes through callWithRetry on one scheduled
 * executor and blocks until it completes, so the reused callables and the shared batch are touched
 * by one call at a time. A failed calendar or instance lookup is counted and skipped, but a call
 * that fails through all its retries aborts the export.
 */
package unnamed;

import com.google.api.client.http.javanet.NetHttpTransport;

import com.google.api.client.http.HttpTransport;

import android.accounts.Account;
import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

/**
 * Calendar exporter to export calendars and their events using Google Calendar
 * service.
 */
public final class CalendarExporter {

  public static final Logger logger =
      new TagLogger("IosMigrate", "GoogleCalendarApiExporter");
  private final Context context;

  /**
   * May be null; every use is guarded, so stats are then simply not recorded.
   */
  private final MigrationStats reporter;

  public CalendarExporter(Context context, MigrationStats reporter) {
    this.context = Objects.requireNonNull(context);
    this.reporter = reporter;
  }

  /**
   * @param event an event time
   * @return the numeric date or time of an event, or {@link Long#MIN_VALUE} if it has none
   */
  private long getEventTime(GoogleEventDateTime event) {
    // Prefers dateTime and falls back to date; only when both are null is the failure recorded as
    // stat code 6 under "calendar" and Long.MIN_VALUE returned.
    DateTimeValue dateTime = event.dateTime;
    if (dateTime == null) {
      dateTime = event.date;
    }
    if (dateTime == null) {
      logger.d("Error getting event date time value %s: ", event);
      if (reporter != null) {
        reporter.record("calendar", 6, 0L);
      }
      return Long.MIN_VALUE;
    }
    return dateTime.getValue();
  }

  /**
   * Calls a {@link Callable} with exponential back-off in retrying.
   */
  private static <T> T callWithRetry(Callable<T> callable,
      ScheduledExecutorService executor) throws InterruptedException, ExecutionException {
    int initialDelay = FeatureFlags.retryInitialDelay.get();
    int maxDelay = FeatureFlags.retryMaxDelay.get();
    // The first attempt has no delay; after a failure the wait becomes initialDelay seconds and
    // then doubles on each later failure.
    int delay = 0;
    int attempts = 0;
    while (true) {
      try {
        Future<T> future = executor.schedule(callable, delay, TimeUnit.SECONDS);
        // Blocks until the attempt finishes; an InterruptedException is not caught here, so it
        // stops the retrying.
        return future.get();
      } catch (ExecutionException e) {
        attempts++;
        // The last ExecutionException is rethrown once the next wait would exceed maxDelay.
        // Example with initialDelay 2 and maxDelay 10: the waits are 2, 4 and 8, and the fourth
        // failure gives 16, so it is thrown.
        delay = attempts == 1 ? initialDelay : delay * 2;
        logger.e("ExecutionException at #%d try: ", e, attempts);
        if (delay > maxDelay) {
          throw e;
        }
      }
    }
  }

  /**
   * Exports all calendars to Google Calendar.
   *
   * @param calendars the calendars to export
   *
   * @throws CalendarExportException if an error happens
   */
  @SneakyThrows
  public void exportCalendars(List<CalendarBundle> calendars, UsageTracker listener) throws InterruptedException {
    // The total covers both plain events and keyed instance entries. With a listener and nothing
    // to export, the method returns before any executor or network work. Without a listener it
    // continues even when the total is zero.
    int total = 0;
    for (CalendarBundle calendar : calendars) {
      total += calendar.events.size();
      for (List<DuplicateDetector> events : calendar.eventsByKey.values()) {
        total += events.size();
      }
    }
    if (listener != null) {
      if (total > 0) {
        listener.divisor = total;
      } else {
        return;
      }
    }
    // This one executor serves every retried call, and the finally block shuts it down whatever
    // the outcome.
    ScheduledExecutorService executor = ExecutorFactory.newScheduledExecutor(1, 9);
    try {

      Account account = NetworkUtils.getAccount(context);
      if (account == null) {
        throw new CalendarExportException("Failed to obtain account.");
      }
      // The token is fetched through the same retry path as the API calls. A null token, like a
      // missing account, ends the export with CalendarExportException.
      String token =
          callWithRetry(new AuthTokenCallable(context, account, reporter), executor);
      if (token == null) {
        throw new CalendarExportException("Fails to obtain auth token.");
      }

      NetHttpTransport transport = new NetHttpTransport();
      JsonFactory factory = JsonFactories.JSON;

      AccessToken credential =
          new AccessToken(token);
      CalendarBuilder calendarBuilder = new CalendarBuilder(
          transport, factory, credential);
      calendarBuilder.g = "iOS Migration";
      CalendarServiceClient calendarClient = new CalendarServiceClient(calendarBuilder);
      CalendarsResource calendarService = new CalendarsResource(calendarClient);
      EventsResource eventService = new EventsResource(calendarClient);
      HttpTransport httpTransport = calendarClient.a.a;
      // One batch request is shared by the inserter, the updater and both batch executors below,
      // so requests queued by a callable are sent by the next batch executor call.
      BatchRequest batchRequest = new BatchRequest(httpTransport);
      // Without a batch path, the batch endpoint is at the root URL.
      if (StringUtils.isNullOrEmpty(calendarClient.d)) {
        // The batch URL is the b field joined with "batch", or with the d field when d is
        // non-empty.
        String serverUrl = calendarClient.b +
            "batch";
        batchRequest.a = new GenericUrl(serverUrl);
      } else {
        batchRequest.a = new GenericUrl(calendarClient.b + calendarClient.d);
      }

      // One create callable is reused for every bundle by resetting its calendar field. This works
      // because callWithRetry waits for each call before the next assignment.
      CalendarCreateCallable createCalendar = new CalendarCreateCallable(calendarService);
      for (CalendarBundle bundle : calendars) {
        // Interruption is checked before each remote step. Thread.interrupted also clears the
        // flag, and the InterruptedException escapes to the caller (declared; both callers expect it).
        if (Thread.interrupted()) {
          throw new InterruptedException("Thread interrupted");
        }
        StoredItem cal = bundle.calendar;
        List<ApplyOptions> events = bundle.events;
        createCalendar.calendar = cal;
        String calId = callWithRetry(createCalendar, executor);
        // A calendar that could not be created is counted as stat code 4, and its events and
        // instances are skipped because they need its id.
        if (calId == null) {
          logger.d("Error create calendar.");
          if (reporter != null) {
            reporter.record("calendar", 4, 0L);
          }
          continue;
        }

        // Export events
        Context cont = context;
        BatchExecutor batchExecutor = new BatchExecutor(batchRequest);
        EventInsertCallable inserter = new EventInsertCallable(eventService, batchRequest,
            new Checks(), null, null, null);
        for (Iterator<ApplyOptions> it = events.iterator(); it.hasNext();) {
          if (Thread.interrupted()) {
            throw new InterruptedException("Thread interrupted");
          }
          ApplyOptions event = it.next();
          inserter.calendarId = calId;
          inserter.event = event;
          callWithRetry(inserter, executor);
          int adding = batchRequest.a();
          // The batch is sent when adding is exactly 50 or after this calendar's last event. The
          // same adding value advances both the listener and the per-context progress report.
          if (adding == 50 || !it.hasNext()) {
            callWithRetry(batchExecutor, executor);
            if (listener != null) {
              listener.addRetry(adding);
            }
            BackupState.getInstance(cont).incrementCurrentTransferred(MigrationCategory2.CALENDAR.name(), adding);
          }
        }

        // Update the exported instances of recurring events.
        Map<String, List<DuplicateDetector>> eventsByKey = bundle.eventsByKey;

        Checks checks = new Checks();
        EventInstancesCallable instancesQuery = new EventInstancesCallable(eventService);
        EventUpdateCallable updater = new EventUpdateCallable(eventService, batchRequest, checks,
            null, null, null);
        BatchExecutor batchUpdateExecutor = new BatchExecutor(batchRequest);
        for (Iterator<Map.Entry<String, List<DuplicateDetector>>> keyEntries =
            eventsByKey.entrySet().iterator(); keyEntries.hasNext();) {
          if (Thread.interrupted()) {
            throw new InterruptedException("Thread interrupted");
          }
          Map.Entry<String, List<DuplicateDetector>> keyEntry = keyEntries.next();
          String key = keyEntry.getKey();
          instancesQuery.calendarId = calId;
          instancesQuery.key = key;
          // The instances for this key are fetched synchronously. A null result is counted as stat
          // code 5, and the key is skipped.
          EventList list = callWithRetry(instancesQuery, executor);
          if (list == null) {
            logger.d("Error getting event instances from server.");
            if (reporter != null) {
              reporter.record("calendar", 5, 0L);
            }
            continue;
          }
          FLUSH:
          for (Iterator<DuplicateDetector> instanceEntries = keyEntry.getValue().iterator();
              instanceEntries.hasNext(); ) {
            if (Thread.interrupted()) {
              throw new InterruptedException("Thread interrupted");
            }
            DuplicateDetector instance = instanceEntries.next();
            ApplyOptions updated = (ApplyOptions) instance.event;
            List<ApplyOptions> items = list.items;
            // Entries are matched to server instances by numeric start time, and the first equal
            // value wins. An entry with no match is skipped without queuing an update or advancing
            // progress.
            long millis = getEventTime((GoogleEventDateTime) instance.originalStart);
            ApplyOptions toUpdate = null;
            for (ApplyOptions item : items) {
              if (getEventTime(item.start) == millis) {
                toUpdate = item;
                break;
              }
            }
            if (toUpdate == null) {
              continue;
            }
            // Only summary, description, start and end are copied onto the server's instance, so
            // its id and other server fields go back unchanged in the update.
            toUpdate.summary = updated.summary;
            toUpdate.description = updated.description;
            toUpdate.start = updated.start;
            toUpdate.end = updated.end;
            String id = toUpdate.id;
            updater.calendarId = calId;
            updater.id = id;
            updater.event = toUpdate;
            callWithRetry(updater, executor);
            int adding = batchRequest.a();
            // The update batch is held back until adding reaches 50 or this is the last entry of
            // the last key, so one batch can span several keys.
            if (adding != 50 && (instanceEntries.hasNext() || keyEntries.hasNext())) {
              continue FLUSH;
            }
            callWithRetry(batchUpdateExecutor, executor);
            if (listener != null) {
              listener.addRetry(adding);
            }
          }
        }
        int pending = batchRequest.a();
        if (pending > 0) {
          callWithRetry(batchUpdateExecutor, executor);
          if (listener != null) {
            listener.addRetry(pending);
          }
        }
      }
    } catch (ExecutionException e) {
      // An ExecutionException that outlasted its retries is wrapped, which ends the export for all
      // remaining calendars.
      throw new CalendarExportException(e);
    } finally {
      executor.shutdown();
    }
  }
}
