package unnamed;

/** The performance monitor's sampling settings; the graph binds none (the optional is absent). */
public final class SamplingSettings {
}
