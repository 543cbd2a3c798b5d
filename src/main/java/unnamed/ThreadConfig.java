package unnamed;

/** The performance monitor's thread configuration; the graph binds none (the optional is absent). */
public final class ThreadConfig {
}
