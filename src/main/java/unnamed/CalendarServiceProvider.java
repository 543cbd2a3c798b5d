package unnamed;

/**
 * A slot of the DI graph read as the Calendar API service (GoogleCalendarApiWriterProvider). No file shows which binding
 * fills it: the factory casts the slot to this type and calls get().
 */
public interface CalendarServiceProvider extends Provider<CalendarService> {
}
