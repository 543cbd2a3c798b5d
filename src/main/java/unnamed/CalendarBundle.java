package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One calendar to export to the Calendar service: the calendar itself, its events, and the
 * changed instances of its recurring events keyed by the recurring event's id.
 */
public final class CalendarBundle {
    public StoredItem calendar;
    public List events = new ArrayList();
    /** Each entry is the merged holder DuplicateDetector: the exception (event) and its original start. */
    public Map<String, List<DuplicateDetector>> eventsByKey = new HashMap<>();

    /** The char[] is the compiler's unused constructor marker. */
    public CalendarBundle(char[] unused) {
    }

    public final void setEvents(List events) {
        this.events = events;
    }
}
