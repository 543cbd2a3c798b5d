package unnamed;

import java.util.concurrent.TimeUnit;

/** An amount of time in a unit, as the app gives work delays and periods. */
public final class WorkDuration {
  public final long amount;
  public final TimeUnit unit;

  public WorkDuration(long amount, TimeUnit unit) {
    this.amount = amount;
    this.unit = unit;
  }

  public long toMillis() {
    return unit.toMillis(amount);
  }
}
