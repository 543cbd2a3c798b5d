// Stand-in for com.google.common.base.Stopwatch, under the name the code gives it: measures elapsed time
// with a Ticker; start() starts it, f() (or stop()) stops it and c() (or elapsed()) gives the time measured so far.
package unnamed;

import java.time.Duration;

public final class Stopwatch {
  private final Ticker ticker;
  /** Whether the watch is running; some callers read it directly. */
  public boolean isRunning;
  private long elapsedNanos;
  private long startTick;

  /** A watch that is not yet running. */
  public Stopwatch(Ticker ticker) {
    if (ticker == null) {
      throw new NullPointerException("ticker");
    }
    this.ticker = ticker;
  }

  public static Stopwatch createStarted(Ticker ticker) {
    Stopwatch stopwatch = new Stopwatch(ticker);
    stopwatch.isRunning = true;
    stopwatch.startTick = ticker.read();
    return stopwatch;
  }

  /** Same as createStarted(), under the name other callers use. */
  public static Stopwatch b(Ticker ticker) {
    return createStarted(ticker);
  }

  /** Starts the watch; starting one that is already running is an error. */
  public Stopwatch start() {
    if (isRunning) {
      throw new IllegalStateException("This stopwatch is already running.");
    }
    isRunning = true;
    startTick = ticker.read();
    return this;
  }

  /** Stops the watch; stopping one that is not running is an error. */
  public Stopwatch f() {
    if (!isRunning) {
      throw new IllegalStateException("This stopwatch is already stopped.");
    }
    elapsedNanos += ticker.read() - startTick;
    isRunning = false;
    return this;
  }

  /** Same as f(), under the name other callers use. */
  public Stopwatch stop() {
    return f();
  }

  /** Same as c(): the time since the watch started, read as the current time by its callers. */
  public Duration now() {
    return c();
  }

  /** Same as c(), under the name other callers use. */
  public Duration elapsed() {
    return c();
  }

  /** The time measured so far, including the running stretch. */
  public Duration c() {
    return Duration.ofNanos(isRunning ? elapsedNanos + ticker.read() - startTick : elapsedNanos);
  }

  @Override
  public String toString() {
    return c().toString();
  }
}
