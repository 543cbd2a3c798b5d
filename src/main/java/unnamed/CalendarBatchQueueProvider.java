package unnamed;

/**
 * A slot of the DI graph read as the calendar writer's batch queue (GoogleCalendarApiWriterProvider). No file shows which binding
 * fills it: the factory casts the slot to this type and calls get().
 */
public interface CalendarBatchQueueProvider extends Provider<CalendarBatchQueue> {
}
