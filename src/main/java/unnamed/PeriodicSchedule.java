package unnamed;

/** How often periodic work runs again, and how early within its period it may start. */
public final class PeriodicSchedule {
  public final WorkDuration interval;
  public final FlexInterval flex;

  public PeriodicSchedule(WorkDuration interval, FlexInterval flex) {
    this.interval = interval;
    this.flex = flex;
  }
}
