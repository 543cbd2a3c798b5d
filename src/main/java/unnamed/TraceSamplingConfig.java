package unnamed;

/** The performance monitor's trace sampling settings. No binding gives them in this app (the optional is absent). */
public final class TraceSamplingConfig {
}
