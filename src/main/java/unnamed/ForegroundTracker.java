package unnamed;

/** Tells the performance monitor's metric services whether the app is in the foreground. */
public final class ForegroundTracker {
}
