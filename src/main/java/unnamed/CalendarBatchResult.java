package unnamed;

import java.util.List;

/**
 * What one batch of event inserts gave: the events the Calendar service created, and the counts of
 * the batch's successes and failures.
 */
public final class CalendarBatchResult {
    public final List events;
    public final ImporterCounter stats;

    public CalendarBatchResult(List<? extends Object> events, ImporterCounter stats) {
        this.events = events;
        this.stats = stats;
    }
}
