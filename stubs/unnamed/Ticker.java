// Stand-in for com.google.common.base.Ticker, under the name the code gives it: a source of nanosecond
// time readings.
package unnamed;

public abstract class Ticker {
  private static final Ticker SYSTEM = new Ticker() {
    @Override
    public long read() {
      return System.nanoTime();
    }
  };

  protected Ticker() {
  }

  /** Nanoseconds since a fixed but arbitrary point. */
  public abstract long read();

  public static Ticker systemTicker() {
    return SYSTEM;
  }
}
