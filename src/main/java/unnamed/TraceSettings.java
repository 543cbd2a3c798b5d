package unnamed;

/** The performance monitor's trace settings; the graph binds none (the optional is absent). */
public final class TraceSettings {
}
