package unnamed;

/** Filters the events that the performance monitor's event handler passes on. */
public interface EventFilter {
}
