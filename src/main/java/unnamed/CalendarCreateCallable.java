package unnamed;

import java.util.concurrent.Callable;

/**
 * Creates one calendar on Google Calendar (CalendarExporter reuses it, setting calendar before each
 * call) and answers the new calendar's id, or null when the server gave none.
 */
final class CalendarCreateCallable implements Callable<String> {
    private final CalendarsResource calendars;
    public StoredItem calendar;

    CalendarCreateCallable(CalendarsResource calendars) {
        this.calendars = calendars;
    }

    @Override
    public String call() throws Exception {
        StoredItem created = (StoredItem) calendars.insert(calendar).execute();
        return created == null ? null : created.id;
    }
}
