package unnamed;

/** Source of elapsed time for timers and deadlines, in nanoseconds. */
public abstract class TimerFactory {
  public abstract long elapsedNanos();
}
