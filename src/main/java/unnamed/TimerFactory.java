package unnamed;

/** Source of elapsed time for timers and deadlines, in nanoseconds. */
public abstract class TimerFactory extends Ticker {
  public abstract long elapsedNanos();

  @Override
  public long read() {
    return elapsedNanos();
  }
}
