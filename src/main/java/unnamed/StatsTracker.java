package unnamed;

/**
 * The iOS driver's own statistics holder (IosDriver.stats). The driver creates one per session;
 * no file reads it, so it holds nothing yet.
 */
public final class StatsTracker {
  public StatsTracker() {
  }
}
