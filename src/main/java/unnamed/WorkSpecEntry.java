package unnamed;

/** One unit of background work that a {@link WorkScheduler} schedules. */
public final class WorkSpecEntry {
}
