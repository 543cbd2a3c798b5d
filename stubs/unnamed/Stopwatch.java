// Stand-in for com.google.common.base.Stopwatch, under the name the code gives it: measures elapsed time
// with a Ticker; f() stops it and c() gives the time measured so far.
package unnamed;

import java.time.Duration;

public final class Stopwatch {
  private final Ticker ticker;
  private boolean running;
  private long elapsedNanos;
  private long startTick;

  private Stopwatch(Ticker ticker) {
    if (ticker == null) {
      throw new NullPointerException("ticker");
    }
    this.ticker = ticker;
  }

  public static Stopwatch createStarted(Ticker ticker) {
    Stopwatch stopwatch = new Stopwatch(ticker);
    stopwatch.running = true;
    stopwatch.startTick = ticker.read();
    return stopwatch;
  }

  /** Stops the watch; stopping one that is not running is an error. */
  public Stopwatch f() {
    if (!running) {
      throw new IllegalStateException("This stopwatch is already stopped.");
    }
    elapsedNanos += ticker.read() - startTick;
    running = false;
    return this;
  }

  /** The time measured so far, including the running stretch. */
  public Duration c() {
    return Duration.ofNanos(running ? elapsedNanos + ticker.read() - startTick : elapsedNanos);
  }

  @Override
  public String toString() {
    return c().toString();
  }
}
